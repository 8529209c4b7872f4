/*
 * Battery screen in which a click on the clear button hides it and, half a second later, runs a
 * TaskRunnable built with this activity. A battery state listener built with this activity is
 * registered at startup. The counters and flags are public and never read in this class, so code
 * outside it can change them. onDestroy removes any pending run, so the step cannot fire after the
 * screen is gone.
 */
package flc.ast.activity.clear;

import app.runner.TaskRunnable;

import app.ui.binding.BatteryBinding;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.Random;

import listener.BatteryStateListener;

import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;

public class BatteryActivity extends BaseAc<BatteryBinding> {

    public Handler mHandler;
    public int mDuration;
    public boolean mHasEnd;
    public int mMinute;
    public int mHour;
    /**
     * The same instance is both posted and removed, which removeCallbacks needs in order to find
     * it.
     */
    private Runnable mRunnable = new TaskRunnable(this, 8);

    @Override
    public int onCreate() {
        return R.layout.ac_battery;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        // The minute count starts at a random value from 0 to 59.
        mMinute = new Random().nextInt(60);
        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(R.string.battery);
        BatteryUtil.registerBatteryStateChangedListener(mContext, new BatteryStateListener(this));
        mDataBinding.clearButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.image_start) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.clearButton) {
            // INVISIBLE hides the button but keeps its space in the layout.
            mDataBinding.clearButton.setVisibility(View.INVISIBLE);
            startClear();
        }
    }

    private void startClear() {
        if (mHandler != null) {
            mHandler.postDelayed(mRunnable, 500);
        }
    }

    private void stopClear() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopClear();
    }
}
