/*
 * Once manage-storage permission is granted from FileFragment's phone click, starts
 * PhoneRamActivity from that fragment.
 */
package flc.ast.fragment;

import flc.ast.activity.file.PhoneRamActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhoneRamPermissionCallback extends StkPermissionHelper.ACallback {
    public final FileFragment fragment;

    public PhoneRamPermissionCallback(FileFragment fileFragment) {
        super();
        fragment = fileFragment;
    }

    @Override
    public final void onGranted() {
        fragment.startActivity(PhoneRamActivity.class);
    }
}
