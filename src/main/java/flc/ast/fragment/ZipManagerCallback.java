/*
 * Permission callback that, once onGranted runs, opens ZipManagerActivity through the FileFragment
 * it was built with.
 */
package flc.ast.fragment;

import flc.ast.activity.file.ZipManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ZipManagerCallback extends StkPermissionHelper.ACallback {

    /**
     * Fragment whose startActivity helper performs the launch.
     */
    final FileFragment fragment;

    public ZipManagerCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        this.fragment.startActivity(ZipManagerActivity.class);
    }
}
