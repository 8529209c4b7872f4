/*
 * Permission callback that opens PicVideoManagerActivity with the flag Boolean.TRUE from the
 * FileFragment's context, the counterpart of PicManagerCallback's FALSE.
 */
package flc.ast.fragment;

import flc.ast.activity.file.PicVideoManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class VideoManagerCallback extends StkPermissionHelper.ACallback {

    final FileFragment fragment;

    public VideoManagerCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PicVideoManagerActivity.start(this.fragment.mContext, Boolean.TRUE);
    }
}
