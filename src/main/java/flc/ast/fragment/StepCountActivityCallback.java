/*
 * Permission callback that, on onGranted, starts StepCountActivity through the ToolFragment it
 * holds.
 */
package flc.ast.fragment;

import flc.ast.activity.tool.StepCountActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class StepCountActivityCallback extends StkPermissionHelper.ACallback {

    /**
     * ToolFragment whose startActivity helper performs the launch.
     */
    final ToolFragment fragment;

    public StepCountActivityCallback(ToolFragment toolFragment) {
        this.fragment = toolFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        this.fragment.startActivity(StepCountActivity.class);
    }
}
