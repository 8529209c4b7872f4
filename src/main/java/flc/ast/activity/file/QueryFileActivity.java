/*
 * Lists media items and narrows them by name. The initial search text comes from the intent's
 * "path" extra. getAllData clears mFileBeanList, shows a loading dialog and starts QueryFileLoader
 * with this activity. Static accessors let helpers that hold only the activity reach the adapter,
 * the full list and the filter. A text watcher and an editor listener are attached to the search
 * box, and tapping a row opens its path with IntentUtil.openDoc.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import app.adapter.MediaListAdapter;

import app.ui.binding.EditRecycleBaseBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import watcher.PwdTextWatcher;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists all media and filters it by the search term that the caller passes as "path".
 */
public class QueryFileActivity extends BaseAc<EditRecycleBaseBinding> {

    private MediaListAdapter mDocumentsAdapter;
    /**
     * Full list of MediaInfo items that filterName scans.
     */
    private List<MediaInfo> mFileBeanList = new ArrayList<>();
    /**
     * Holds the term from the intent; it is null if the caller set no "path" extra.
     */
    public String mContent;

    /**
     * The search term is carried in the intent and read again in initView.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, QueryFileActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static MediaListAdapter getDocumentsAdapter(QueryFileActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static List<MediaInfo> getFileBeanList(QueryFileActivity activity) {
        return activity.mFileBeanList;
    }

    public static List<MediaInfo> filterByName(QueryFileActivity activity, String searchName) {
        return activity.filterName(searchName);
    }

    public static void reloadData(QueryFileActivity activity) {
        activity.getAllData();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_file;
    }

    @Override
    public void initView() {
        mContent = getIntent().getStringExtra("path");
        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new MediaListAdapter();
        mDataBinding.recycler.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.editText.addTextChangedListener(new PwdTextWatcher(this, 4));
        mDataBinding.editText.setOnEditorActionListener(new QueryFileEditorListener(this));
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
        // Opens the row's media path; no adapter check is made.
        IntentUtil.openDoc(mContext, mDocumentsAdapter.getItem(position).getPath());
    }

    private void getAllData() {
        // Emptied first so a reload starts from an empty list.
        if (!CollectionUtils.isEmpty(mFileBeanList)) {
            mFileBeanList.clear();
        }
        showDialog(getString(R.string.dataLoading));
        RxUtil.create(new QueryFileLoader(this));
    }

    private List<MediaInfo> filterName(String searchName) {
        ArrayList<MediaInfo> filteredList = new ArrayList<>();
        for (MediaInfo file : mFileBeanList) {
            // Case-sensitive substring match on the media name; an empty term returns every item.
            if (file.getName().contains(searchName)) {
                filteredList.add(file);
            }
        }
        return filteredList;
    }

}
