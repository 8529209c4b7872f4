/*
 * A click is routed by kind to a static handler on the apk-info activity: 0 goes back and any
 * other value opens search, so one class serves both buttons.
 */
package app.ui;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

public final class ApkInfoClickListener implements View.OnClickListener {

    public final int kind;

    public final AeDefApkInfoActivity activity;

    public ApkInfoClickListener(AeDefApkInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AeDefApkInfoActivity.goBackOnClick(activity, v);
                break;
            default:
                AeDefApkInfoActivity.openSearchOnClick(activity, v);
                break;
        }
    }
}
