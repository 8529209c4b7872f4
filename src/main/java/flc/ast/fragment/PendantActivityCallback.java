/*
 * Permission callback that, on onGranted, launches PendantActivity from the ToolFragment's stored
 * context, using an intent built by IntentUtil.
 */
package flc.ast.fragment;

import android.content.Context;

import com.valtaza.camera.kit.PendantActivity;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class PendantActivityCallback extends StkPermissionHelper.ACallback {

    final ToolFragment fragment;

    public PendantActivityCallback(ToolFragment toolFragment) {
        this.fragment = toolFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // The launch goes through the fragment's mContext directly rather than a fragment helper,
        // so that field must be set when permission is granted.
        Context activity = this.fragment.mContext;
        activity.startActivity(IntentUtil.getIntent(activity, PendantActivity.class));
    }
}
