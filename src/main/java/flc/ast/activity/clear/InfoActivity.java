/*
 * Shows a one-time snapshot of device details: model, board, device id, total internal storage and
 * screen size. These values are read once in initView and are not refreshed afterward. Battery
 * data is handled by a state listener that is registered with this activity.
 */
package flc.ast.activity.clear;

import app.ui.binding.InfoBinding;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import listener.DeviceBatteryListener;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.FastClickUtil;

public class InfoActivity extends BaseAc<InfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.ac_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.headerLayout);

        mDataBinding.clearStyleBinding.titleText.setText(R.string.device_info);
        mDataBinding.clearStyleBinding.backImage.setOnClickListener(this);
        mDataBinding.deviceModelText.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.deviceBoardText.setText(DeviceInfoUtil.getDeviceBoard());
        mDataBinding.deviceIdText.setText(DeviceInfoUtil.getDeviceId());
        // The total size of the internal memory location is returned as display text and shown
        // unchanged.
        String internalMemory = StorageUtil.getTotalMemorySize(mContext, StorageUtil.getInternalMemory());
        mDataBinding.totalMemoryText.setText(internalMemory);
        // Width and height are joined with an x, so 1080 and 2340 show as 1080x2340.
        mDataBinding.screenSizeText.setText(DeviceInfoUtil.getDeviceWidth(mContext) + "x" + DeviceInfoUtil.getDeviceHeight(mContext));
        BatteryUtil.registerBatteryStateChangedListener(mContext, new DeviceBatteryListener(this));
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored before the back check.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.image_start) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

}
