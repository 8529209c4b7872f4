/*
 * Lists zip and rar archives found on the device and lets the user open or delete them. initData
 * starts a background load through ZipManagerLoader with the two MIME types. iconTwo toggles
 * between browse and select mode, titleText selects or clears everything, and a tap on an item
 * either opens the archive or flips its selection. iconOne deletes every selected item through the
 * content resolver and removes it from the adapter. totalIndex and hasSelectAll track the
 * selection and must be updated whenever selected flags change.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import app.adapter.MediaListAdapter;

import app.ui.binding.CardLayoutBase;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class ZipManagerActivity extends BaseAc<CardLayoutBase> {
    /**
     * True while in browse mode; the next tap on iconTwo then enters select mode.
     */
    private boolean mClickEdit;
    private MediaListAdapter mDocumentsAdapter;
    /**
     * Whether every item is selected; set by the select-all toggle and recomputed after each item
     * tap.
     */
    private boolean hasSelectAll;
    /**
     * Number of selected items; zero blocks deletion, and the count is compared with the list size
     * to set hasSelectAll.
     */
    private int totalIndex;

    /**
     * Static accessor that lets other classes in the package reach the adapter.
     */
    public static MediaListAdapter getDocumentsAdapter(ZipManagerActivity activity) {
        return activity.mDocumentsAdapter;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_zip_manager;
    }

    @Override
    public void initView() {

        getStartEvent1(mDataBinding.rightPanel);

        mClickEdit = true;
        mDataBinding.iconOne.setOnClickListener(this);
        mDataBinding.contentList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new MediaListAdapter();
        mDataBinding.contentList.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.iconTwo.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.rootFrame.setOnClickListener(this);

    }


    @Override
    public void initData() {
        getDocumentsData();
    }


    private void getDocumentsData() {
        ArrayList<String> mimeTypes = new ArrayList<>();
        // Only these two MIME types are requested, and the loader receives the list as built here.
        mimeTypes.add("application/zip");
        mimeTypes.add("application/rar");
        RxUtil.create(new ZipManagerLoader(this, mimeTypes));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.image_start:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iconOne:
                // The count is checked first, so the delete loop never runs with nothing selected.
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.please_select_delete_item);
                    return;
                }
                for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                    if (mDocumentsAdapter.getData().get(i).isSelected()) {
                        Uri uri = UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(i).getPath()));
                        // Each selected file is deleted through the content resolver, using a file
                        // Uri built from its path, and is then removed from the adapter.
                        mContext.getContentResolver().delete(uri, null, null);
                        mDocumentsAdapter.removeAt(i);
                        //防止删除数据影响查找准确性
                        i--;
                    }
                }
                // After the loop every selected item is gone, so the count resets to zero.
                totalIndex = 0;
                // When the list becomes empty, the placeholder is shown and the screen drops back
                // to browse state.
                if (mDocumentsAdapter.getData().size() == 0) {
                    mDataBinding.iconThree.setVisibility(View.VISIBLE);
                    mDataBinding.contentList.setVisibility(View.GONE);
                    mDataBinding.leftPanel.setVisibility(View.VISIBLE);
                    mClickEdit = true;
                }

                break;
            case R.id.iconTwo:
                // With no items there is nothing to select, so the toggle is ignored.
                if (CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
                    break;
                }
                if (mClickEdit) {
                    mClickEdit = false;
                    mDocumentsAdapter.selectMode = 1;
                    mDocumentsAdapter.notifyDataSetChanged();
                    mDataBinding.leftPanel.setVisibility(View.VISIBLE);
                } else {
                    // Leaving select mode clears every selected flag, so a later entry into select
                    // mode starts with nothing chosen.
                    for (MediaInfo element : mDocumentsAdapter.getData()) {
                        element.setSelected(false);
                    }
                    mClickEdit = true;
                    mDocumentsAdapter.selectMode = 0;
                    mDataBinding.leftPanel.setVisibility(View.GONE);
                    mDocumentsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.titleText:
                // Each tap flips between select all and clear all, and totalIndex follows as the
                // full size or zero. For example, with 5 items the first tap selects all and sets
                // 5, and the second clears them and sets 0.
                hasSelectAll = !hasSelectAll;
                for (MediaInfo element : mDocumentsAdapter.getData()) {
                    element.setSelected(hasSelectAll);
                }
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.titleText.setSelected(hasSelectAll);
                totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MediaListAdapter) {
            // In select mode a tap flips the item's flag and moves the count by one instead of
            // opening the file.
            if (mDocumentsAdapter.selectMode == 1) {
                MediaInfo mediaInfo = mDocumentsAdapter.getItem(position);
                if (mediaInfo.isSelected()) {
                    mediaInfo.setSelected(false);
                    totalIndex--;
                } else {
                    mediaInfo.setSelected(true);
                    totalIndex++;
                }
                mDocumentsAdapter.notifyItemChanged(position);
                // hasSelectAll becomes true only when the count equals the item count, as with 3
                // of 3 selected; unselecting one makes it false again.
                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.titleText.setSelected(hasSelectAll);
                return;
            }
            MediaInfo mediaInfo = mDocumentsAdapter.getItem(position);
            // In browse mode the archive at the tapped path is handed to IntentUtil.openDoc.
            IntentUtil.openDoc(mContext, mediaInfo.getPath());
        }
    }


}
