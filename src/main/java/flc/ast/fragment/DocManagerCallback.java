/*
 * Permission callback that, once onGranted runs, opens DocManagerActivity through the FileFragment
 * it was built with.
 */
package flc.ast.fragment;

import flc.ast.activity.file.DocManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DocManagerCallback extends StkPermissionHelper.ACallback {

    /**
     * Fragment whose startActivity helper performs the launch.
     */
    final FileFragment fragment;

    public DocManagerCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        this.fragment.startActivity(DocManagerActivity.class);
    }
}
