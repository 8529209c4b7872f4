/*
 * Runs the file-manager page, which shows storage usage bars, a search field and a list of recent
 * media. initData loads the media list in the background through FileLoadCallback when
 * manage-storage permission is already held, and otherwise shows a prompt; then it fills the
 * internal and SD storage bars. Category clicks request a permission and hand a callback that
 * opens the matching manager screen. The search field's editor action goes through
 * SearchEditorActionListener. Recent-list clicks either open the file or show an edit popup. The
 * static accessors at the end give the listener and callback classes in this package access to the
 * private adapter, loading and popups.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import app.adapter.SimpleMultiAdapter;

import app.ui.binding.BaseSeekEditBinding;

import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ImageItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.file.InputPwdActivity;
import flc.ast.activity.file.SetPwdActivity;
import flc.ast.popup.EditPopup;
import flc.ast.popup.FileInfoPopup;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.Str2NumUtil;

import flc.ast.util.MathUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FileFragment extends BaseNoModelFragment<BaseSeekEditBinding> {
    //最近数据适配器
    private SimpleMultiAdapter mRecentAdapter;

    @Override
    public int onCreate() {
        return 2131558580;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initData() {
        // Without the permission, no media load runs: the recent list is hidden and text view n
        // shows a prompt string. The storage bars below are filled in both branches.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getAllData();
        } else {
            mDataBinding.i.setVisibility(View.GONE);
            mDataBinding.n.setVisibility(View.VISIBLE);
            mDataBinding.n.setText(2131886741);
        }
        //获取手机存储空间数据
        getMemoriseData();
    }


    private void searchFile() {
        // The listener keeps a reference to this fragment so its permission callback can read
        // field a and start the query screen.
        mDataBinding.a.setOnEditorActionListener(new SearchEditorActionListener(this));
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.g);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.h);

        mDataBinding.e.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        // This fragment is the click listener for these views. onClickCallback decides by view id,
        // and ids with no case do nothing.
        mDataBinding.m.setOnClickListener(this);
        //最近数据
        mDataBinding.i.setLayoutManager(new LinearLayoutManager(mContext));
        // Multi-type adapter with one item provider registered, built with code 7.
        mRecentAdapter = new SimpleMultiAdapter();
        mRecentAdapter.addItemProvider(new ImageItemProvider(7));
        // Registers the child view id that onItemClickCallback later checks to tell an edit-button
        // tap apart from a tap on the row.
        mRecentAdapter.addChildClickViewIds(2131362260);
        mRecentAdapter.setOnItemChildClickListener(this);
        mDataBinding.i.setAdapter(mRecentAdapter);
        mRecentAdapter.setOnItemClickListener(this);

        mDataBinding.n.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.r.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);

        searchFile();
    }


    private void getAllData() {
        // The loading dialog opened here is closed in FileLoadCallback.accept, which runs whether
        // the list comes back empty or not.
        showDialog(getString(R.string.loading));
        RxUtil.create(new FileLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362161:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.file_desc_pictures))
                        .callback(new PicManagerCallback(this))
                        .request();
                break;
            case 2131362165:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.file_desc_videos))
                        .callback(new VideoManagerCallback(this))
                        .request();
                break;
            case 2131362293:
                // Reads "password" from the SPUtils store named by an empty string.
                // TextUtils.isEmpty counts null and "" alike, so with no stored password the
                // set-password screen opens, and otherwise the input-password screen opens.
                String pwd = SPUtils.getInstance("").getString("password");
                if (TextUtils.isEmpty(pwd)) {
                    startActivity(SetPwdActivity.class);
                } else {
                    startActivity(InputPwdActivity.class);
                }

                break;
            case 2131362376:
                // Phone, document and zip entries ask for manage-storage permission. Image, video
                // and audio entries ask for the stark media permissions instead.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.file_desc_phone))
                        .callback(new PhoneRamPermissionCallback(this))
                        .request();
                break;
            case 2131362769:
                StkPermissionHelper
                        .permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.file_desc_audio))
                        .callback(new AudioManagerCallback(this))
                        .request();
                break;
            case 2131362792:
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.file_desc_doc))
                        .callback(new DocManagerCallback(this))
                        .request();
                break;
            case 2131362835:
                // When manage-storage permission is already held, this case does nothing.
                // Otherwise it requests it with FileRefreshCallback.
                if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext))
                    StkPermissionHelper.reqManageExternalStoragePermission()
                            .reqPermissionDesc(getString(R.string.file_desc_recent))
                            .callback(new FileRefreshCallback(this)).request();
                break;
            case 2131362891:
                StkPermissionHelper
                        .reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.file_desc_zip))
                        .callback(new ZipManagerCallback(this))
                        .request();
                break;

        }
    }

    //获取手机空间数据
    private void getMemoriseData() {
        // Both bars are disabled so touches can't move them; they only display values.
        mDataBinding.j.setEnabled(false);
        mDataBinding.k.setEnabled(false);
        //手机内部空间
        StatFs statFs = StorageUtil.getInternalMemory();
        // Despite its name, this holds used blocks: total minus available. For example, 1000
        // blocks with 400 available gives 600, and with a 4096-byte block size usedMem is
        // 2,457,600 bytes.
        long free = statFs.getBlockCountLong() - statFs.getAvailableBlocksLong();
        long usedMem = statFs.getBlockSizeLong() * free;
        String totalMemorySize = StorageUtil.getTotalMemorySize(mContext, statFs);
        String usedMemorySize = Formatter.formatFileSize(mContext, usedMem);
        // Max and progress are parsed from the formatted size strings, not from the byte counts,
        // and the int cast drops any fraction. The second argument to parse is 100 for the total
        // and 50 for the used size.
        int maxSize = (int) Str2NumUtil.parse(MathUtils.extractNumber(totalMemorySize), 100f);
        int curSize = (int) Str2NumUtil.parse(MathUtils.extractNumber(usedMemorySize), 50f);
        mDataBinding.j.setMax(maxSize);
        mDataBinding.j.setProgress(curSize);
        mDataBinding.p.setText(usedMemorySize + "可用" + "/" + totalMemorySize);

        //SD卡空间情况
        List<StatFs> sdCardMemory = StorageUtil.getSDCardMemory(mContext);
        // A null or empty list counts as no SD card: view o is shown and text q is hidden.
        if (!CollectionUtils.isEmpty(sdCardMemory)) {
            mDataBinding.o.setVisibility(View.GONE);
            // Only the first entry of the SD list is measured, with the same used-block arithmetic
            // as the internal storage above.
            StatFs sdStats = sdCardMemory.get(0);
            long sdFree = sdStats.getBlockCountLong() - sdStats.getAvailableBlocksLong();
            long sdUsed = sdStats.getBlockSizeLong() * sdFree;
            String totalSDSize = StorageUtil.getTotalMemorySize(mContext, sdStats);
            String usedSDSize = Formatter.formatFileSize(mContext, sdUsed);
            int maxSdSize = (int) Str2NumUtil.parse(MathUtils.extractNumber(totalSDSize), 100f);
            int curSdSize = (int) Str2NumUtil.parse(MathUtils.extractNumber(usedSDSize), 50f);
            mDataBinding.k.setMax(maxSdSize);
            mDataBinding.k.setProgress(curSdSize);
            mDataBinding.q.setText(usedSDSize + "可用" + "/" + totalSDSize);
            // This call replaces the text set just before, so q ends up showing only the used SD
            // size.
            mDataBinding.q.setText(usedSDSize);
        } else {
            mDataBinding.o.setVisibility(View.VISIBLE);
            mDataBinding.q.setVisibility(View.GONE);
        }
    }


    /**
     * The confirm popup gets a FileDeleteConfirmListener holding this fragment and the row
     * position.
     */
    private void showDeletePopup(int pos) {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.confirm_title), getString(R.string.file_delete_content),
                        new FileDeleteConfirmListener(this, pos))
                .show();
    }

    /**
     * Popup anchored at the tapped child view, with no blur or shadow, closing on an outside
     * touch. Its listener carries the same row position.
     */
    private void showEditPopup(View view, int pos) {
        EditPopup popup = new EditPopup(mContext);
        popup.setListener(new FileDeleteConfirmListener(this, pos));
        new XPopup.Builder(mContext)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .atView(view)
                .asCustom(popup)
                .show();
    }

    private void showInfoPopup(int pos) {
        FileInfoPopup infoPopup = new FileInfoPopup(mContext);
        // The path is set before show, so the info popup has it when it is displayed.
        infoPopup.path = ((MediaInfo) mRecentAdapter.getItem(pos)).getPath();
        new XPopup.Builder(mContext)
                .hasBlurBg(false)
                .hasShadowBg(true)
                .asCustom(infoPopup)
                .show();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof SimpleMultiAdapter) {
            // A tap on the registered child id opens the edit popup and returns early, so the file
            // is not also opened.
            if (view.getId() == 2131362260) {
                showEditPopup(view, position);
                return;
            }
            // A tap anywhere else on the row opens the media item's path.
            IntentUtil.openDoc(mContext, ((MediaInfo) mRecentAdapter.getItem(position)).getPath());
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Lets FileLoadCallback fill the private adapter after the background load.
     */
    public static SimpleMultiAdapter getRecentAdapter(FileFragment fragment) {
        return fragment.mRecentAdapter;
    }


    /**
     * Static entry points so classes in this package can trigger the private load and popups for a
     * given fragment and row position.
     */
    public static void loadAllData(FileFragment fragment) {
        fragment.getAllData();
    }

    public static void showDeletePopupAt(FileFragment fragment,int pos) {
        fragment.showDeletePopup(pos);
    }

    public static void showInfoPopupAt(FileFragment fragment,int postiion) {
        fragment.showInfoPopup(postiion);
    }
}
