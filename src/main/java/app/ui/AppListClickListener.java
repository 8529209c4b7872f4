/*
 * Each click carries a fixed package name. Kind 0 starts the export from the prompt path, and any
 * other kind uses the dialog path. Both paths receive the fragment, the package name and the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeAppListFragment;

public final class AppListClickListener implements View.OnClickListener {

    public final int kind;

    public final AeAppListFragment fragment;

    public final String packageName;

    public AppListClickListener(AeAppListFragment fragment, String packageName, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AeAppListFragment.startExportFromPrompt(fragment, packageName, v);
                break;
            default:
                AeAppListFragment.startExportFromDialog(fragment, packageName, v);
                break;
        }
    }
}
