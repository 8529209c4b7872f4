package flc.ast.fragment;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the album picker with true for the flag and type 2 once media permission is granted.
 */
public final class EditPickAlbumMulti2Callback extends StkPermissionHelper.ACallback {
    public final EditFragment fragment;

    public EditPickAlbumMulti2Callback(EditFragment editFragment) {
        super();
        fragment = editFragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(fragment.mContext, true, 2, 1);
    }
}
