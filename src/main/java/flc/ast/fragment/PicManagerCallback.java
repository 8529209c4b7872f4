/*
 * Permission callback that opens PicVideoManagerActivity with the flag Boolean.FALSE from the
 * FileFragment's context; VideoManagerCallback opens the same screen with TRUE.
 */
package flc.ast.fragment;

import flc.ast.activity.file.PicVideoManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PicManagerCallback extends StkPermissionHelper.ACallback {

    final FileFragment fragment;

    public PicManagerCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PicVideoManagerActivity.start(this.fragment.mContext, Boolean.FALSE);
    }
}
