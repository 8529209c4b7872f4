/*
 * Permission callback: once the permission helper reports the request granted, it toggles the
 * flash through FlashActivity's static toggleFlash.
 */
package tool;

import flc.ast.activity.tool.FlashActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FlashPermissionCallback extends StkPermissionHelper.ACallback {
    public final FlashActivity activity;

    public FlashPermissionCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        FlashActivity.toggleFlash(this.activity);
    }
}
