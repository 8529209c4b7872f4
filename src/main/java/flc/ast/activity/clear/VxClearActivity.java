/*
 * Cleanup screen that lists four title and description entries from a string resource and runs a
 * delayed TaskRunnable when the clear view is tapped. initView resets the progress fields, sets up
 * the list and wires clicks. initData then fills the list, and onClickCallback hides the trigger
 * and posts the runnable after 500 ms. onDestroy removes any pending run. The handler, progress
 * fields and adapter are public, so code outside the class can reach them.
 */
package flc.ast.activity.clear;

import app.runner.TaskRunnable;

import app.adapter.ClearListAdapter;

import app.ui.binding.SeekBarRecycleBaseBinding;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.ClearBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class VxClearActivity extends BaseAc<SeekBarRecycleBaseBinding> {

    public Handler mHandler;
    public int mDuration;
    public boolean mHasEnd;
    public ClearListAdapter mInfoAdapter;
    private Runnable mRunnable = new TaskRunnable(this, 10);

    @Override
    public int onCreate() {
        return R.layout.ac_vx_clear;
    }

    @Override
    public void initView() {
        // Progress starts unfinished at zero on each creation.
        mHasEnd = false;
        mDuration = 0;
        mHandler = new Handler();
        mDataBinding.header.backImage.setOnClickListener(this);
        mDataBinding.header.titleText.setText(R.string.vx_clear);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mInfoAdapter = new ClearListAdapter(R.layout.item_clear_list, 0);
        // -1 matches no list position, so no row starts selected.
        mInfoAdapter.selectedPosition = -1;
        mDataBinding.listView.setAdapter(mInfoAdapter);
        mInfoAdapter.setOnItemClickListener(this);
        // icon is the view with id clearButton, which onClickCallback checks.
        mDataBinding.icon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getInfoData();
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
            mDataBinding.icon.setVisibility(View.GONE);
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

    // The string array holds title/description pairs
    private void getInfoData() {
        List<ClearBean> list = new ArrayList<>();
        // Indexes 0 to 7 are read as four pairs; an array with fewer than eight entries throws
        // ArrayIndexOutOfBoundsException here.
        String[] arrDark = getResources().getStringArray(R.array.arr_clear);
        list.add(new ClearBean(arrDark[0], arrDark[1]));
        list.add(new ClearBean(arrDark[2], arrDark[3]));
        list.add(new ClearBean(arrDark[4], arrDark[5]));
        list.add(new ClearBean(arrDark[6], arrDark[7]));
        mInfoAdapter.setList(list);
    }
}
