/*
 * Searches the private files by name. getAllData empties mFileBeanList, shows a loading dialog and
 * starts PrivacySearchLoader with this activity. The static accessors expose the adapter, the full
 * list and the name filter to helpers that hold only the activity, such as the text watcher and
 * editor listener attached in initView. Tapping a result opens its file through
 * IntentUtil.openDoc.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import app.adapter.FileListAdapter;

import app.ui.binding.EditRecycleBinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import watcher.PwdTextWatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PrivacySearchActivity extends BaseAc<EditRecycleBinding> {

    private FileListAdapter mDocumentsAdapter;
    /**
     * Full unfiltered list that filterName scans; each reload empties it first.
     */
    private List<FileBean> mFileBeanList = new ArrayList<>();
    /**
     * Search text, reset to an empty string on each initView.
     */
    public String mContent;

    public static FileListAdapter getDocumentsAdapter(PrivacySearchActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static List<FileBean> getFileBeanList(PrivacySearchActivity activity) {
        return activity.mFileBeanList;
    }

    public static List<FileBean> filterByName(PrivacySearchActivity activity, String searchName) {
        return activity.filterName(searchName);
    }

    public static void reloadData(PrivacySearchActivity activity) {
        activity.getAllData();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_search;
    }

    @Override
    public void initView() {
        mContent = "";
        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new FileListAdapter();
        mDataBinding.recycler.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.editText.addTextChangedListener(new PwdTextWatcher(this, 3));
        mDataBinding.editText.setOnEditorActionListener(new PrivacySearchEditorListener(this));
    }

    @Override
    public void initData() {
        getAllData();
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

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the tapped row's file path without checking which adapter sent the click.
        IntentUtil.openDoc(mContext, mDocumentsAdapter.getItem(position).getFilePath());
    }

    private void getAllData() {
        // The list is cleared so the new load starts from an empty list.
        if (!CollectionUtils.isEmpty(mFileBeanList)) {
            mFileBeanList.clear();
        }
        showDialog(getString(R.string.dataLoading));
        RxUtil.create(new PrivacySearchLoader(this));
    }

    private List<FileBean> filterName(String searchName) {
        ArrayList<FileBean> filteredList = new ArrayList<>();
        for (FileBean file : mFileBeanList) {
            // A file matches when its name, taken from the path, contains the text as a
            // case-sensitive substring; an empty search keeps every file.
            if (FileUtils.getFileName(file.getFilePath()).contains(searchName)) {
                filteredList.add(file);
            }
        }
        return filteredList;
    }

}
