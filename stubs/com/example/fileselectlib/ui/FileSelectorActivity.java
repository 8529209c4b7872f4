// Stand-in for the file selector library com.example.fileselectlib (not served): lists the folders under the
// configured path; a tap opens a folder, the button returns the folder shown (with a trailing separator) in the
// "extra_result_selection" list.
package com.example.fileselectlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.fileselectlib.config.SelectionConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSelectorActivity extends Activity {
    private final List<File> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button select = new Button(this);
        select.setText(android.R.string.ok);
        select.setOnClickListener(v -> {
            ArrayList<String> result = new ArrayList<>();
            result.add(current.getPath() + File.separator);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection", result));
            finish();
        });
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(folders.get(position)));
        root.addView(select);
        root.addView(list);
        setContentView(root);
        open(new File(SelectionConfig.getInstance().path));
    }

    private void open(File dir) {
        current = dir;
        folders.clear();
        adapter.clear();
        File[] files = dir.listFiles(File::isDirectory);
        if (files != null) {
            for (File file : files) {
                folders.add(file);
                adapter.add(file.getName());
            }
        }
    }
}
