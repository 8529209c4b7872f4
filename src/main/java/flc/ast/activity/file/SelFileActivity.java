/*
 * Lets the user pick a media file and copy it into the private folder. getAllData clears the list,
 * shows a loading dialog and starts SelFileLoader. Name filtering works over mFileBeanList, and
 * helpers that hold only the activity read and write the private search text through static
 * accessors. Tapping a row copies that file under /privacyFolder and broadcasts the
 * history-data-change action so the private-file summary is recounted. The screen then closes.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.adapter.MediaListAdapter;

import app.ui.binding.SelFileBinding;

import android.annotation.SuppressLint;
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
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SelFileActivity extends BaseAc<SelFileBinding> {

    private MediaListAdapter mDocumentsAdapter;
    /**
     * Final, so helpers that fetch it through getFileBeanList keep the same list object; reloads
     * clear it in place.
     */
    private final List<MediaInfo> mFileBeanList = new ArrayList<>();
    /**
     * Search text, reset to "" in initView; from outside it changes only through setContent.
     */
    private String mContent;

    public static String getContent(SelFileActivity activity) {
        return activity.mContent;
    }

    public static MediaListAdapter getDocumentsAdapter(SelFileActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static List<MediaInfo> getFileBeanList(SelFileActivity activity) {
        return activity.mFileBeanList;
    }

    public static void setContent(SelFileActivity activity, String content) {
        activity.mContent = content;
    }

    public static List<MediaInfo> filterByName(SelFileActivity activity, String searchName) {
        return activity.filterName(searchName);
    }

    public static void reloadData(SelFileActivity activity) {
        activity.getAllData();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mContent = "";
        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new MediaListAdapter();
        mDataBinding.recycler.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDataBinding.editText.addTextChangedListener(new PwdTextWatcher(this, 5));
        mDataBinding.editText.setOnEditorActionListener(new SelFileEditorListener(this));
    }

    @Override
    public void initData() {
        getAllData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            // Here the back view id is left_image, unlike the other search screens.
            if (v.getId() == R.id.left_image) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MediaListAdapter) {
            String assetsFilePath = mDocumentsAdapter.getItem(position).getPath();
            // The copy keeps the source file's name, so a source ending in clip.mp4 is copied to a
            // path for clip.mp4 built under /privacyFolder.
            String targetFilePath = FileUtil.generateFilePathByName("/privacyFolder",
                    FileUtils.getFileName(assetsFilePath));
            FileUtils.copy(assetsFilePath, targetFilePath);
            // Sent after the copy so PrivacyFileActivity's receiver can rebuild its counts; the
            // screen then closes.
            sendBroadcast(new Intent("javac.broadcast.history.data.change"));
            ToastUtils.showShort(R.string.addSuccess);
            onBackPressed();
        }
    }

    private void getAllData() {
        if (!CollectionUtils.isEmpty(mFileBeanList)) {
            mFileBeanList.clear();
        }
        showDialog(getString(R.string.dataLoading));
        RxUtil.create(new SelFileLoader(this));
    }

    private List<MediaInfo> filterName(String searchName) {
        ArrayList<MediaInfo> filteredList = new ArrayList<>();
        for (MediaInfo file : mFileBeanList) {
            // Case-sensitive substring match on the media name; "" keeps every item.
            if (file.getName().contains(searchName)) {
                filteredList.add(file);
            }
        }
        return filteredList;
    }

}
