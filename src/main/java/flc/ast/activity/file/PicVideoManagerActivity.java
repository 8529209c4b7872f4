/*
 * Shows media items in a three-column grid and lets the user check several of them for deletion.
 * Loading starts in initData behind a loading dialog and runs through RxUtil with a
 * PicVideoLoadCallback; the type flag that start puts in the intent is kept in mHasVideoType for
 * listener classes to read. A tap on rootLayout switches between viewing, where item taps open the
 * file, and select mode, where taps check items. totalIndex counts checked items and is compared
 * with the item count to keep the select-all state in step. Deletion is confirmed through a
 * PopupListener, and the static accessors let listener classes reach and reset this state.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.binding.BaseEditorBinding;
import app.adapter.SelectMediaAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;

import listener.PopupListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicVideoManagerActivity extends BaseAc<BaseEditorBinding> {
    /**
     * True when every item is checked; mirrored in titleText's selected state.
     */
    private boolean hasSelectAll;
    /**
     * Number of checked items; it must match the items' checked flags, because select-all compares
     * it with the item count and delete refuses when it is 0.
     */
    private int totalIndex;
    /**
     * True while not in select mode; the next rootLayout tap enters select mode while it is set.
     */
    private boolean mClickEdit;
    private SelectMediaAdapter mAlbumManageAdapter;
    private boolean mHasVideoType;

    @Override
    public int onCreate() {
        return 2131558484;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mClickEdit = true;
        mHasVideoType = getIntent().getBooleanExtra("type", false);
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mHasVideoType = getIntent().getBooleanExtra("type", false);
        mDataBinding.titleText.setOnClickListener(this);
        mAlbumManageAdapter = new SelectMediaAdapter(2131559852, 0);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recycleView.setAdapter(mAlbumManageAdapter);
        mAlbumManageAdapter.setOnItemClickListener(this);
        mDataBinding.rootLayout.setOnClickListener(this);
    }

    /**
     * The flag is stored as the type extra and read back into mHasVideoType in initView.
     */
    public static void start(Context context, Boolean b) {
        Intent intent = IntentUtil.getIntent(context, PicVideoManagerActivity.class);
        intent.putExtra("type", b);
        context.startActivity(intent);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof SelectMediaAdapter) {
            if (mAlbumManageAdapter.selectMode) {
                SelectMediaEntity item = mAlbumManageAdapter.getItem(position);
                // Toggles the item and keeps totalIndex in step; for example with 3 items,
                // checking the third brings totalIndex to 3, equal to the size, so select-all
                // turns on, and unchecking any item turns it back off.
                if (item.isChecked()) {
                    item.setChecked(false);
                    totalIndex -= 1;
                } else {
                    item.setChecked(true);
                    totalIndex += 1;
                }
                mAlbumManageAdapter.notifyItemChanged(position);
                if (totalIndex == mAlbumManageAdapter.getData().size()) {
                    hasSelectAll = true;
                } else {
                    hasSelectAll = false;
                }
                mDataBinding.titleText.setSelected(hasSelectAll);
            } else {
                IntentUtil.openDoc(mContext, mAlbumManageAdapter.getItem(position).getPath());
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iconOne:
                // Delete needs at least one checked item.
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.file_select_delete);
                } else {
                    showDeletePopup();
                }
                break;
            case R.id.titleText:
                // Select-all toggles every item and sets totalIndex directly to the item count or
                // 0, so the count stays consistent without recounting.
                hasSelectAll = !hasSelectAll;
                for (SelectMediaEntity mediaFile : mAlbumManageAdapter.getData()) {
                    mediaFile.setChecked(hasSelectAll);
                }
                mAlbumManageAdapter.notifyDataSetChanged();
                mDataBinding.titleText.setSelected(hasSelectAll);
                totalIndex = hasSelectAll ? mAlbumManageAdapter.getData().size() : 0;
                break;
            case R.id.rootLayout:
                // Select mode is entered only when there are items to select.
                if (!CollectionUtils.isEmpty(mAlbumManageAdapter.getData())) {
                    if (mClickEdit) {
                        //进入选择状态
                        mClickEdit = false;
                        mAlbumManageAdapter.selectMode = true;
                        mAlbumManageAdapter.notifyDataSetChanged();
                        mDataBinding.toolbarLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Leaving select mode unchecks every item and resets totalIndex and
                        // select-all.
                        for (SelectMediaEntity mediaFile : mAlbumManageAdapter.getData()) {
                            mediaFile.setChecked(false);
                        }
                        totalIndex = 0;
                        hasSelectAll = false;
                        mDataBinding.titleText.setSelected(false);
                        mClickEdit = true;
                        mAlbumManageAdapter.selectMode = false;
                        mDataBinding.toolbarLayout.setVisibility(View.GONE);
                        mAlbumManageAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(R.string.file_select_first);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.image_start:
                onBackPressed();
                return;
        }
        super.onClick(v);
    }

    /**
     * 加载数据
     */
    private void getData() {
        // Shows a loading dialog, then runs the load through RxUtil with a PicVideoLoadCallback
        // holding this activity.
        showDialog(getString(R.string.file_loading_media));
        RxUtil.create(new PicVideoLoadCallback(this));
    }

    private void showDeletePopup() {
        // The confirmation goes to a PopupListener created with this activity and code 20.
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.confirm_title), getString(R.string.file_delete_content), new PopupListener(this, 20))
                .show();
    }

    // Entry points used by the listener classes
    public static SelectMediaAdapter getAlbumManageAdapter(PicVideoManagerActivity activity) {
        return activity.mAlbumManageAdapter;
    }

    public static boolean hasVideoType(PicVideoManagerActivity activity) {
        return activity.mHasVideoType;
    }

    /**
     * These two let listener classes restore the not-editing flag and zero the checked count;
     * neither touches item flags, the adapter's selectMode or the toolbar.
     */
    public static void enableClickEdit(PicVideoManagerActivity activity) {
        activity.mClickEdit = true;
    }

    public static void clearTotalIndex(PicVideoManagerActivity activity) {
        activity.totalIndex = 0;
    }
}
