// Stand-in for the file selector library com.example.fileselectlib (not served): the one shared set of
// options of the next selection.
package com.example.fileselectlib.config;

import android.os.Environment;

public class SelectionConfig {
    public static String defaultPath = Environment.getExternalStorageDirectory().getPath();
    private static final SelectionConfig INSTANCE = new SelectionConfig();

    public String[] filters = {};
    public String limit = "0";
    public boolean enabled;
    public String path = defaultPath;
    public int requestCode;
    public boolean selectDir;
    public boolean multiSelect;

    public static SelectionConfig getInstance() {
        return INSTANCE;
    }
}
