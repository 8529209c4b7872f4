/*
 * Once the image and video permission asked for in EditFragment's perm_text case is granted, opens
 * SelectAlbumActivity from that fragment's context with false, 9 and 1.
 */
package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class EditAlbum9Callback extends StkPermissionHelper.ACallback {
    public final EditFragment fragment;

    public EditAlbum9Callback(EditFragment editFragment) {
        super();
        fragment = editFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(fragment.mContext, false, 9, 1);
    }
}
