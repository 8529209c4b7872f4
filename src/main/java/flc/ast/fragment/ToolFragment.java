/*
 * Tool tab of the main screen. initView hooks six tiles and two side layouts, and onClickCallback
 * maps each tapped tile to its screen. The step and camera tiles first go through a runtime
 * permission request whose callback object receives the result, so those screens open only through
 * that callback. The flashlight, compass, translator and apk extract tiles start their activities
 * at once.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import app.ui.binding.NestedLayoutBaseBinding;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

import flc.ast.R;
import flc.ast.activity.tool.CompassActivity;
import flc.ast.activity.tool.FlashActivity;
import flc.ast.activity.tool.TransferActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The Tool tab: the entries for the step counter, camera, flashlight, compass, translator and apk extract.
 */
public class ToolFragment extends BaseNoModelFragment<NestedLayoutBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        // The two side layouts are handed to the event proxy, one per call. What the proxy does
        // with them is decided inside the proxy.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.leftLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rightLayout);
        // The fragment itself is each tile's listener. Tiles are told apart by identity in
        // onClickCallback, so a tile not registered here never reaches it.
        mDataBinding.stepLayout.setOnClickListener(this);
        mDataBinding.cameraLayout.setOnClickListener(this);
        mDataBinding.flashLayout.setOnClickListener(this);
        mDataBinding.compassLayout.setOnClickListener(this);
        mDataBinding.translateLayout.setOnClickListener(this);
        mDataBinding.apkLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.stepLayout) {
            // ACTIVITY_RECOGNITION is a runtime permission. The description string goes with the
            // request, and StepCountActivityCallback receives the outcome, so nothing opens
            // directly from this branch.
            StkPermissionHelper.permission(Manifest.permission.ACTIVITY_RECOGNITION)
                    .reqPermissionDesc(getString(R.string.permission_step_desc))
                    .callback(new StepCountActivityCallback(this))
                    .request();
        } else if (v == mDataBinding.cameraLayout) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.tool_camera_permission))
                    .callback(new PendantActivityCallback(this))
                    .request();
        } else if (v == mDataBinding.flashLayout) {
            // These tiles need no permission and open their screens straight away. A click on any
            // other view falls through every branch and does nothing.
            startActivity(FlashActivity.class);
        } else if (v == mDataBinding.compassLayout) {
            startActivity(CompassActivity.class);
        } else if (v == mDataBinding.translateLayout) {
            startActivity(TransferActivity.class);
        } else if (v == mDataBinding.apkLayout) {
            startActivity(AeDefApkInfoActivity.class);
        }
    }
}
