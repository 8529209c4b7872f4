/*
 * Permission callback that, once onGranted runs, opens AudioManagerActivity through the
 * FileFragment it was built with.
 */
package flc.ast.fragment;

import flc.ast.activity.file.AudioManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AudioManagerCallback extends StkPermissionHelper.ACallback {

    /**
     * Fragment whose startActivity helper performs the launch.
     */
    final FileFragment fragment;

    public AudioManagerCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        this.fragment.startActivity(AudioManagerActivity.class);
    }
}
