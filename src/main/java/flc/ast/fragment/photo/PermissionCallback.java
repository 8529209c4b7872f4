/*
 * Once the requested permission is granted, opens the album picker from the level fragment's
 * context, passing the fixed arguments shown.
 */
package flc.ast.fragment.photo;

import flc.ast.activity.SelectAlbumActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final PhotoLevelFragment fragment;

    public PermissionCallback(PhotoLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        SelectAlbumActivity.start(this.fragment.mContext, false, 4, 2);
    }
}
