/*
 * Permission result handler for PrivacyFileActivity that opens SelFileActivity once the requested
 * permission is granted; no other outcome is handled here.
 */
package flc.ast.activity.file;

import stark.common.basic.utils.StkPermissionHelper;

public final class PrivacyPermissionCallback extends StkPermissionHelper.ACallback {
    public final PrivacyFileActivity activity;

    public PrivacyPermissionCallback(PrivacyFileActivity privacyFileActivity) {
        this.activity = privacyFileActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(SelFileActivity.class);
    }
}
