/*
 * Lists the private files of one category and lets the user open, multi-select and delete them.
 * The category index arrives as the "type" extra and picks the subtitle. PrivacyFileDetailLoader,
 * started in initData, fills the list. Edit mode is tracked by mClickEdit and the adapter's
 * selectMode, and totalIndex counts the selected rows. Item taps, select-all and delete must all
 * keep that count equal to the number of selected beans. After a delete, the history-data-change
 * broadcast is sent so the category counts shown elsewhere are rebuilt.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import app.adapter.FileListAdapter;

import app.ui.binding.FrameBaseBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FileBean;

import java.io.File;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PrivacyFileDetailActivity extends BaseAc<FrameBaseBinding> {
    /**
     * True while not in edit mode; the next iconOne tap then enters edit mode.
     */
    private boolean mClickEdit;
    /**
     * Number of currently selected rows; delete refuses to run while it is 0.
     */
    private int totalIndex;
    private FileListAdapter mDocumentsAdapter;
    private int mSelType;
    /**
     * Select-all toggle state; item taps also set it to true when every row ends up selected.
     */
    private boolean hasSelectAll;

    /**
     * Callers pass the category index 0 to 3, which must be a valid index into
     * select_security_arrays.
     */
    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, PrivacyFileDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * These static accessors let other classes in the package that hold only the activity reach
     * its private adapter and category.
     */
    public static FileListAdapter getDocumentsAdapter(PrivacyFileDetailActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static int getSelType(PrivacyFileDetailActivity activity) {
        return activity.mSelType;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file_detail;
    }

    @Override
    public void initView() {
        // A missing extra falls back to 0, the image category.
        mSelType = getIntent().getIntExtra("type", 0);
        mClickEdit = true;
        mDataBinding.imageLeft.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new FileListAdapter();
        mDataBinding.recycler.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.imageRight.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.frame.setOnClickListener(this);
        String[] titles = getResources().getStringArray(R.array.select_security_arrays);
        mDataBinding.subtitleText.setText(titles[mSelType]);
    }

    @Override
    public void initData() {
        getDocumentsData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.image_start) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rootLayout) {
            // With nothing selected, a warning is shown and the list stays unchanged.
            if (totalIndex == 0) {
                ToastUtils.showShort(R.string.pleaseSelectFile);
                return;
            }
            for (int index = 0; index < mDocumentsAdapter.getData().size(); ++index) {
                if (mDocumentsAdapter.getData().get(index).isSelected()) {
                    // Delete walks the list by index. After removeAt the next row shifts into the
                    // same slot, so index is stepped back. With A and B selected in [A, B, C],
                    // index 0 removes A, stays at 0, removes B, and leaves [C].
                    mContext.getContentResolver().delete(UriUtils.file2Uri(new File(mDocumentsAdapter.getData().get(index).getFilePath())), null, null);
                    mDocumentsAdapter.removeAt(index);
                    index--;
                }
            }
            totalIndex = 0;
            // When the list empties, the empty-state image replaces the list and the delete bar,
            // and edit mode is marked as left.
            if (mDocumentsAdapter.getData().size() == 0) {
                mDataBinding.imageTop.setVisibility(View.VISIBLE);
                mDataBinding.recycler.setVisibility(View.GONE);
                mDataBinding.container.setVisibility(View.GONE);
                mClickEdit = true;
            }
            // PrivacyFileActivity registers for this action so it can recount its categories.
            sendBroadcast(new Intent("javac.broadcast.history.data.change"));
            ToastUtils.showShort(R.string.deleteSuccess);
        } else if (id == R.id.iconOne) {
            // Edit mode is only entered or left while there are rows; with an empty list a tip is
            // shown instead.
            if (!CollectionUtils.isEmpty(mDocumentsAdapter.getData())) {
                // selectMode: 1 = edit (selection) mode, 0 = normal mode
                if (mClickEdit) {
                    mClickEdit = false;
                    mDocumentsAdapter.selectMode = 1;
                    mDocumentsAdapter.notifyDataSetChanged();
                    mDataBinding.container.setVisibility(View.VISIBLE);
                } else {
                    // Leaving edit mode clears every selection. totalIndex is reset here too.
                    for (FileBean bean : mDocumentsAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    totalIndex = 0;
                    mClickEdit = true;
                    mDocumentsAdapter.selectMode = 0;
                    mDataBinding.container.setVisibility(View.GONE);
                    mDocumentsAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(R.string.fileManageTipThree);
            }
        } else if (id == R.id.selectAllView) {
            // The new state is the inverse of the stored select-all flag, not of the rows. Every
            // row is then forced to match it, and the count is set to all rows or to none.
            hasSelectAll = !hasSelectAll;
            for (FileBean bean : mDocumentsAdapter.getData()) {
                bean.setSelected(hasSelectAll);
            }
            mDocumentsAdapter.notifyDataSetChanged();
            mDataBinding.titleText.setSelected(hasSelectAll);
            totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof FileListAdapter) {
            // In mode 1 a tap toggles the row's selection and keeps totalIndex in step; in any
            // other mode the file is opened.
            int mode = mDocumentsAdapter.selectMode;
            if (mode == 1) {
                FileBean data = mDocumentsAdapter.getItem(position);
                if (data.isSelected()) {
                    data.setSelected(false);
                    totalIndex--;

                } else {
                    data.setSelected(true);
                    totalIndex++;
                }
                mDocumentsAdapter.notifyItemChanged(position);
                // Selecting the last unselected row by hand turns the select-all state on, so the
                // next select-all tap clears every row.
                hasSelectAll = totalIndex == mDocumentsAdapter.getData().size();
                mDataBinding.titleText.setSelected(hasSelectAll);
            } else {
                IntentUtil.openDoc(mContext, mDocumentsAdapter.getItem(position).getFilePath());
            }
        }
    }

    private void getDocumentsData() {
        // Loading runs through RxUtil with a loader that receives this activity.
        RxUtil.create(new PrivacyFileDetailLoader(this));
    }

}
