/*
 * Shows the device's audio items in a list that switches between a browse mode, where tapping an
 * item opens it, and an edit mode, where taps toggle selection for deletion. Loading runs through
 * RxUtil with an AudioLoadCallback while a wait dialog is shown. The fields totalIndex,
 * hasSelectAll and mClickEdit are shared state kept in step by the click handlers, the item
 * handler and the static helpers used by other classes. Deleting goes through a confirmation popup
 * whose listener receives this activity.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectableAudioAdapter;
import app.ui.binding.BaseFrameListBinding;

import app.windowinsets.DeleteConfirmListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class AudioManagerActivity extends BaseAc<BaseFrameListBinding> {
    /**
     * Built once in initView; the static getter hands this same instance to other classes.
     */
    private SelectableAudioAdapter mAudioManageAdapter;
    /**
     * Count of currently selected items, kept by hand rather than recounted: item taps add or
     * subtract one, select-all sets it to the list size or zero, and leaving edit mode resets it
     * to zero.
     */
    private int totalIndex;
    /**
     * Mirrors whether every item is selected; it drives the select-all button's selected state.
     */
    private boolean hasSelectAll;
    /**
     * True means browse mode and false means edit mode, so it starts true and each edit tap flips
     * it.
     */
    private boolean mClickEdit;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivEvent.setOnClickListener(this);
        // The second argument is passed to the adapter's constructor alongside the item layout.
        mAudioManageAdapter = new SelectableAudioAdapter(R.layout.item_audio_manage, 0);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mAudioManageAdapter);
        mAudioManageAdapter.setOnItemClickListener(this);
        // Starts in browse mode, so the first edit tap switches to selection.
        mClickEdit = true;
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivAll.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
    }


    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any id is checked, so double taps cannot toggle a
        // mode twice.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.backView) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.base_frame_list;
    }


    /**
     * The wait dialog is shown before the background load starts; the callback receives this
     * activity so it can work with it once loading finishes.
     */
    private void getAudioData() {
        String msg = getString(R.string.please_wait);
        showDialog(msg);
        RxUtil.create(new AudioLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEvent1:
                // An empty list never enters edit mode, so the selection counters cannot be
                // compared against a size of zero.
                if (CollectionUtils.isEmpty(mAudioManageAdapter.getData())) {
                    ToastUtils.showShort(R.string.empty_hint);
                    return;
                }

                // After the flip, true means leaving edit mode and false means entering it.
                mClickEdit = !mClickEdit;
                // Leaving edit mode clears every item's flag and zeroes the count, so no stale
                // selection carries into the next edit session.
                if (mClickEdit) {
                    for (AudioBean audio : mAudioManageAdapter.getData()) {
                        audio.setSelected(false);
                    }
                    totalIndex = 0;
                    mAudioManageAdapter.selectable = false;
                    mDataBinding.frameLayout.setVisibility(View.GONE);
                    mAudioManageAdapter.notifyDataSetChanged();
                } else {
                    mAudioManageAdapter.selectable = true;
                    mAudioManageAdapter.notifyDataSetChanged();
                    mDataBinding.frameLayout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.ivAll:
                // Each tap inverts select-all, so a second tap deselects everything even after
                // items were picked one by one.
                hasSelectAll = !hasSelectAll;

                for (AudioBean audio : mAudioManageAdapter.getData()) {
                    audio.setSelected(hasSelectAll);
                }
                mAudioManageAdapter.notifyDataSetChanged();
                mDataBinding.ivAll.setSelected(hasSelectAll);
                // The count is set directly instead of summed: with 7 items, select-all gives 7
                // and deselect gives 0.
                totalIndex = hasSelectAll ? mAudioManageAdapter.getData().size() : 0;
                break;
            case R.id.ivDelete:
                // With nothing selected a hint toast is shown instead of the confirmation popup.
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.select_default_hint);
                } else {
                    showDeletePopup();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps coming from the audio adapter are handled.
        if (adapter instanceof SelectableAudioAdapter) {
            if (mAudioManageAdapter.selectable) {
                AudioBean audio = mAudioManageAdapter.getItem(position);
                // Flipping the item's flag and moving the count by one keeps totalIndex equal to
                // the number of selected items.
                if (audio.isSelected()) {
                    audio.setSelected(false);
                    totalIndex--;
                } else {
                    audio.setSelected(true);
                    totalIndex++;
                }
                mAudioManageAdapter.notifyItemChanged(position);
                // With 5 items and 4 selected, selecting the fifth makes the count 5, which equals
                // the size, so select-all turns on; deselecting one then turns it off.
                hasSelectAll = totalIndex == mAudioManageAdapter.getData().size();
                mDataBinding.ivAll.setSelected(hasSelectAll);
            } else {
                // In browse mode the item's path is handed to IntentUtil to open the file.
                AudioBean audio = mAudioManageAdapter.getItem(position);
                IntentUtil.openDoc(mContext, audio.getPath());
            }
        }
    }

    /**
     * The listener gets this activity and a fixed code; the popup only appears once at least one
     * item is selected.
     */
    private void showDeletePopup() {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.are_you_determine_delete), getString(R.string.are_you_hesitate), new DeleteConfirmListener(this, 10)).show();
    }

    /**
     * These static helpers let other classes reach the adapter and reset the selection count and
     * browse mode without direct field access.
     */
    public static SelectableAudioAdapter getAudioManageAdapter(AudioManagerActivity activity) {
        return activity.mAudioManageAdapter;
    }

    public static void resetTotalIndex(AudioManagerActivity activity) {
        activity.totalIndex = 0;
    }

    public static void enableClickEdit(AudioManagerActivity activity) {
        activity.mClickEdit = true;
    }
}
