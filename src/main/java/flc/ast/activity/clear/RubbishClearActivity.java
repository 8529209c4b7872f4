/*
 * Rubbish cleanup screen: a click on the clear button removes the button from the layout and posts
 * a TaskRunnable built with this activity, delayed by 500 ms. mDuration and mHasEnd are public and
 * never read in this class, so code outside it can change them. onDestroy removes any
 * still-pending run.
 */
package flc.ast.activity.clear;

import app.runner.TaskRunnable;

import app.ui.binding.RubbishClearBinding;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.FastClickUtil;

public class RubbishClearActivity extends BaseAc<RubbishClearBinding> {

    public Handler mHandler;
    public int mDuration;
    public boolean mHasEnd;
    /**
     * The same instance is posted and removed, which removeCallbacks needs in order to find it.
     */
    private Runnable mRunnable = new TaskRunnable(this, 9);

    @Override
    public int onCreate() {
        return R.layout.ac_rubbish_clear;
    }

    @Override
    public void initView() {
        mHandler = new Handler();

        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(R.string.rubbish_clear);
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
            // GONE, unlike INVISIBLE, also frees the button's space in the layout.
            mDataBinding.clearButton.setVisibility(View.GONE);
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
