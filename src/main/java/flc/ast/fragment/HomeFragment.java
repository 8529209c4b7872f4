/*
 * Drives the Home tab. initView binds the five entry views and registers a receiver for the
 * junk-clean broadcast, and initData shows how much of the data partition is in use. Each click
 * opens the screen that matches its entry view. The receiver registered in initView is
 * unregistered in onDestroy.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import app.receiver.MultiActionReceiver;
import app.runner.TaskRunnable;
import app.ui.binding.HomeBinding;

import flc.ast.R;
import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.InfoActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;
import flc.ast.activity.transfer.FileTransferActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;

/**
 * The Home tab: the storage in use and the entries for the cleaners, battery, device info and transfer.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {
    // Shows the storage figure as cleaned once the junk clean has ended.
    private final MultiActionReceiver receiver = new MultiActionReceiver(this, 9);

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.leftLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rightLayout);
        mDataBinding.rubbishText.setOnClickListener(this);
        mDataBinding.vxText.setOnClickListener(this);
        mDataBinding.batteryText.setOnClickListener(this);
        mDataBinding.infoText.setOnClickListener(this);
        mDataBinding.transferText.setOnClickListener(this);
        // The receiver is registered with the activity rather than the fragment, so onDestroy must
        // unregister it through the same activity; it listens only for
        // TaskRunnable.ACTION_RUBBISH_CLEAR.
        BroadcastReceiverUtil.registerReceiver(getActivity(), receiver, new IntentFilter(TaskRunnable.ACTION_RUBBISH_CLEAR));
    }

    @Override
    public void initData() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Used bytes are (total blocks minus available blocks) times block size; 1000 blocks with
        // 400 available at 4096 bytes each gives 600 × 4096 = 2,457,600 bytes. Available blocks
        // leave out blocks reserved for the system, so those count as used.
        long used = (statFs.getBlockCountLong() - statFs.getAvailableBlocksLong()) * statFs.getBlockSizeLong();
        mDataBinding.sizeText.setText(Formatter.formatFileSize(mContext, used));
    }

    @Override
    public void onClickCallback(View v) {
        // Views are compared by identity with the bound fields, so a click from any other view
        // opens nothing.
        if (v == mDataBinding.rubbishText) {
            startActivity(new Intent(mContext, RubbishClearActivity.class));
        } else if (v == mDataBinding.vxText) {
            startActivity(new Intent(mContext, VxClearActivity.class));
        } else if (v == mDataBinding.batteryText) {
            startActivity(new Intent(mContext, BatteryActivity.class));
        } else if (v == mDataBinding.infoText) {
            startActivity(new Intent(mContext, InfoActivity.class));
        } else if (v == mDataBinding.transferText) {
            startActivity(FileTransferActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(getActivity(), receiver);
    }
}
