/*
 * Shows a four-row summary of the files kept in the app's private privacyFolder, one row each for
 * images, videos, audio and everything else, with a count per row. getData builds the rows through
 * getDataCount and hands them to a ClassifyAdapter. A tapped row's position is passed on to
 * PrivacyFileDetailActivity as the category code, so the row order must match the type codes. A
 * receiver registered for the history-data-change action, which the add and delete screens send,
 * is set up so the list can be rebuilt after the folder changes. The header views lead to
 * importing, settings and search.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import app.ui.binding.BaseTwoPanelBinding;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ClassifyAdapter;
import app.receiver.MultiActionReceiver;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.ClassifyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class PrivacyFileActivity extends BaseAc<BaseTwoPanelBinding> {

    private ClassifyAdapter mClassifyAdapter;

    /**
     * Receiver built with this activity; it is registered in initView for the history-data-change
     * action only.
     */
    BroadcastReceiver receiver = new MultiActionReceiver(7, this, false);
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.leftLayout);
        getStartEvent5(mDataBinding.rightLayout);
        mDataBinding.leftImage.setOnClickListener(this);
        mDataBinding.leftText.setOnClickListener(this);
        mDataBinding.rightText.setOnClickListener(this);
        // Adapter filled by getData; its row positions double as the category codes 0 to 3.
        mClassifyAdapter = new ClassifyAdapter(R.layout.item_classify, 0);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.rightImage.setOnClickListener(this);
        // SelFileActivity and PrivacyFileDetailActivity send this action after copying a file in
        // or deleting files.
        IntentFilter filter = new IntentFilter();
        filter.addAction("javac.broadcast.history.data.change");
        BroadcastReceiverUtil.registerReceiver(this, receiver, filter);

    }

    @Override
    public void initData() {
        getData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped entirely; image_start goes back
        // and any other view is left to the base class.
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
        if (id == R.id.left_text) {
            // Importing first asks for the manage-external-storage permission, showing the
            // importFileTip text as the reason; the outcome is handled by
            // PrivacyPermissionCallback.
            StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.importFileTip))
                    .callback(new PrivacyPermissionCallback(this))
                    .request();
        } else if (id == R.id.right_text) {
            startActivity(PrivacySettingActivity.class);
        } else if (id == R.id.rightImage) {
            startActivity(PrivacySearchActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ClassifyAdapter) {
            // The position is used directly as the type (0 images, 1 videos, 2 audio, 3 other)
            // because getData adds the rows in exactly that order.
            PrivacyFileDetailActivity.start(mContext, position);
        }
    }

    /**
     * Static hook so other classes that hold only the activity can rerun getData and refresh the
     * counts.
     */
    public static void refreshData(PrivacyFileActivity activity) {
        activity.getData();
    }

    private void getData() {
        // Each call builds four new beans and replaces the adapter's data, so every count is taken
        // again from the folder.
        List<ClassifyBean> list = new ArrayList<>();
        list.add(new ClassifyBean(R.drawable.icon_classify_image
                , getString(R.string.image), getDataCount(0)));
        list.add(new ClassifyBean(R.drawable.icon_classify_video
                , getString(R.string.video), getDataCount(1)));
        list.add(new ClassifyBean(R.drawable.icon_classify_audio
                , getString(R.string.song), getDataCount(2)));
        list.add(new ClassifyBean(R.drawable.icon_classify_other
                , getString(R.string.other), getDataCount(3)));
        mClassifyAdapter.setList(list);
    }
    // type: 0 images, 1 videos, 2 audio, 3 everything else
    private int getDataCount(int type) {
        // The folder sits under the app's internal files directory and is created if missing; if
        // that fails the count is 0.
        String str = PathUtils.getInternalAppFilesPath() + "/privacyFolder";
        if (FileUtils.createOrExistsDir(str)) {
            ArrayList<File> fileList = (ArrayList<File>) FileUtils.listFilesInDir(str);
            int count = 0;
            // An empty folder gives 0 for every type, and a type outside 0 to 3 also gives 0.
            if (!CollectionUtils.isEmpty(fileList)) {
                if (type == 0) {
                    for (File f : fileList) {
                        if (MimeUtils.isImgMimeType(f.getPath()))
                            count++;
                    }
                } else if (type == 1) {
                    for (File f : fileList) {
                        if (MimeUtils.isVideoMimeType(f.getPath()))
                            count++;
                    }
                } else if (type == 2) {
                    for (File f : fileList) {
                        if (MimeUtils.isAudioMimeType(f.getPath()))
                            count++;
                    }
                } else if (type == 3) {
                    // Other counts the files that none of the three MIME checks accepts, so a
                    // folder with one image, one video and one text file gives the counts 1, 1, 0
                    // and 1.
                    for (File f : fileList) {
                        if (!MimeUtils.isAudioMimeType(f.getPath()) &&
                                !MimeUtils.isImgMimeType(f.getPath())
                                && !MimeUtils.isVideoMimeType(f.getPath())) {
                            count++;
                        }
                    }
                }
                return count;

            }
        }
        return 0;
    }
}
