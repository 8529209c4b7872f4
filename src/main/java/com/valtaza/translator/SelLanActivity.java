/*
 * Lists every LanCode except the first as a single-choice list and checks the caller's current
 * language. As soon as a row is tapped, it finishes with RESULT_OK and the tapped LanCode.
 * startForRet passes the current choice in under the same key that the result uses.
 */
package com.valtaza.translator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import stark.common.other.LanCode;

/**
 * Picks the language to translate into: lists the languages and returns the one tapped as the
 * extra "type".
 */
public class SelLanActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "type";

    public static void startForRet(Activity activity, LanCode cur, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelLanActivity.class).putExtra(EXTRA_TYPE, cur), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanCode[] lanCodes = LanCode.values();
        // Row i shows lanCodes[i + 1], so a row's position and a code's ordinal differ by one in
        // both directions.
        String[] names = new String[lanCodes.length - 1];
        // AUTO is the source language only, so the list starts after it.
        for (int i = 1; i < lanCodes.length; i++) {
            names[i - 1] = lanCodes[i].getName();
        }
        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        LanCode cur = (LanCode) getIntent().getSerializableExtra(EXTRA_TYPE);
        // AUTO would map to row -1, so it checks no row.
        if (cur != null && cur != LanCode.AUTO) {
            listView.setItemChecked(cur.ordinal() - 1, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Example: tapping row 0 returns lanCodes[1]. Leaving with back instead gives the
            // caller RESULT_CANCELED and no data.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TYPE, lanCodes[position + 1]));
            finish();
        });
        setContentView(listView);
    }
}
