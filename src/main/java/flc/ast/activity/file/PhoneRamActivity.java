/*
 * Browses external storage folder by folder as a list, starting at the storage root, and runs file
 * operations on one selected entry. getMoveData lists a folder into mMediaBeanList and the
 * adapter. Item taps open a folder, open a file, or, when the adapter's selectMode is nonzero,
 * move the single selection tracked in pos. Copy, move and compress choose a destination folder
 * through FilePicker and finish in onActivityResult, which tells them apart by request code.
 * Popups and listener classes reach private state through the static accessors at the end, and
 * onBackPressed both leaves select mode and climbs back toward the root.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.adapter.FileItemProvider;
import app.adapter.GridMediaAdapter;

import app.ui.binding.ContentScreenBinding;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import filepicker.FilePicker;
import com.example.fileselectlib.config.SelectionConfig;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.popup.AddFolderPopup;
import flc.ast.popup.CompressPopup;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.FileInfoPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhoneRamActivity extends BaseAc<ContentScreenBinding> {
    private GridMediaAdapter mDocumentsAdapter;
    /**
     * Backing list handed to the adapter; getMoveData clears and refills this same instance for
     * every folder that has entries.
     */
    private List<MediaInfo> mMediaBeanList;

    /**
     * Request codes for the folder picker; onActivityResult compares the returned code against
     * these to treat the picked folder as a compress, copy or move destination.
     */
    private int select_compress_dest_path_code = 1;
    private int select_copy_dest_path_code = 2;
    private int select_move_dest_path_code = 3;

    /**
     * Folder currently shown; onBackPressed compares it with the external storage root to decide
     * between closing the screen and going up one level.
     */
    private String mCurrentRootPath;

    /**
     * Index of the selected adapter item: -1 means nothing is selected, and -2 is set after a move
     * or by clearPos so that onBackPressed leaves select mode without touching any item. Copy,
     * delete, more and share require pos >= 0 and otherwise show a toast.
     */
    private int pos;
    /**
     * Created on first use and kept, so onActivityResult can pass the picked destination to the
     * same popup instance that was showing when the picker started.
     */
    private CompressPopup compressPopup;

    @Override
    public int onCreate() {
        return 2131558482;
    }

    @Override
    public void initData() {
        // Browsing starts at the external storage root, which is also the level where back closes
        // the screen.
        mCurrentRootPath = Environment.getExternalStorageDirectory().getPath();
        getMoveData(mCurrentRootPath);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.toolbarLayout);
        pos = -1;
        mMediaBeanList = new ArrayList<>();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDocumentsAdapter = new GridMediaAdapter();
        // selectMode 0 is browse mode, where item taps navigate instead of selecting.
        mDocumentsAdapter.selectMode = 0;
        mDocumentsAdapter.addItemProvider(new FileItemProvider(mDocumentsAdapter, 2));
        mDocumentsAdapter.selectMode = 0;
        mDataBinding.recycleView.setAdapter(mDocumentsAdapter);
        mDocumentsAdapter.setOnItemClickListener(this);
        mDocumentsAdapter.setOnItemLongClickListener(new PhoneRamLongClickListener(this));

        mDataBinding.addFolderButton.setOnClickListener(this);
        mDataBinding.renameButton.setOnClickListener(this);
        mDataBinding.copyButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.moveButton.setOnClickListener(this);
        mDataBinding.moreButton.setOnClickListener(this);
        mDataBinding.shareButton.setOnClickListener(this);
    }

    private void getMoveData(String path) {
        // The path label is updated before listing, so it shows the new path even when the folder
        // turns out empty.
        mDataBinding.pathText.setText(getString(R.string.file_path, path));
        ArrayList<File> filesList = (ArrayList<File>) FileUtils.listFilesInDir(path);
        // On an empty result the empty view replaces the list and the method returns before
        // clearing mMediaBeanList, so the adapter keeps its previous items while hidden.
        if (CollectionUtils.isEmpty(filesList)) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.countText.setText(0 + getString(R.string.file_items));
            return;
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.countText.setText(filesList.size() + getString(R.string.file_items));
        }
        mMediaBeanList.clear();
        for (File file : filesList) {
            // Converts milliseconds to whole seconds for MediaInfo; for example 5,999 ms becomes
            // 5.
            long lastModifyTime = file.lastModified() / 1000;
            mMediaBeanList.add(new MediaInfo(file.getPath(), file.getName(), file.length(), lastModifyTime, null, null));
        }
        // Scrolling to the top before setting the list makes a newly opened folder start at its
        // first entry.
        mDataBinding.recycleView.scrollToPosition(0);
        mDocumentsAdapter.setList(mMediaBeanList);
    }

    /**
     * Current layout for listChangeButton: true means the one-column list, false the three-column
     * grid.
     */
    boolean isLinearLayout = true;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.addFolderButton:
                showAddFolderPopup();
                break;
            case R.id.listChangeButton:
                if (isLinearLayout) {
                    // Grid mode adds a 25 dp left padding and three columns and sets the adapter's
                    // gridShown flag; notifyDataSetChanged rebinds every visible item so the new
                    // style takes effect at once.
                    mDataBinding.recycleView.setPadding(SizeUtils.dp2px(25), 0, 0, 0);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    mDataBinding.recycleView.setLayoutManager(layoutManager);
                    mDocumentsAdapter.gridShown = true;
                    mDocumentsAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.recycleView.setPadding(SizeUtils.dp2px(0), 0, 0, 0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    mDataBinding.recycleView.setLayoutManager(layoutManager);
                    mDocumentsAdapter.gridShown = false;
                    mDocumentsAdapter.notifyDataSetChanged();
                }
                isLinearLayout = !isLinearLayout;
                break;
            case R.id.copyButton:
                // Only opens the folder picker in directory mode; the copy itself happens in
                // onActivityResult under select_copy_dest_path_code.
                if (pos >= 0) {
                    FilePicker picker = FilePicker.with(PhoneRamActivity.this);
                    SelectionConfig config = (SelectionConfig) picker.config;
                    config.selectDir = true;
                    config.requestCode = select_copy_dest_path_code;
                    picker.start();
                } else {
                    ToastUtils.showShort(R.string.file_select_item_first);
                }
                break;
            case R.id.deleteButton:
                if (pos >= 0) {
                    showDeletePopup();
                } else {
                    ToastUtils.showShort(R.string.file_select_item_first);
                }
                break;
            case R.id.moreButton:
                if (pos >= 0) {
                    showMorePopup();
                } else {
                    ToastUtils.showShort(R.string.file_select_item_first);
                }
                break;
            case R.id.moveButton:
                if (pos >= 0) {
                    // Same picker flow as copy, finished by the move branch of onActivityResult.
                    FilePicker picker = FilePicker.with(PhoneRamActivity.this);
                    SelectionConfig config = (SelectionConfig) picker.config;
                    config.selectDir = true;
                    config.requestCode = select_move_dest_path_code;
                    picker.start();
                } else {
                    ToastUtils.showShort(R.string.file_select_item_first);
                }
                break;
            case R.id.shareButton:
                if (pos >= 0) {
                    // Shares the file at the selected item's path.
                    IntentUtil.shareFile(mContext, mDocumentsAdapter.getItem(pos).getPath());
                } else {
                    ToastUtils.showShort(R.string.file_select_item_first);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any dispatch; the back button is handled here,
        // and every other view goes to the base class.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.backButton:
                onBackPressed();
                return;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof GridMediaAdapter) {
            // In browse mode a folder is listed in place, and a file is handed to
            // IntentUtil.openDoc.
            if (mDocumentsAdapter.selectMode == 0) {
                mCurrentRootPath = mDocumentsAdapter.getItem(position).getPath();
                File currentFile = FileUtils.getFileByPath(mCurrentRootPath);
                if (FileUtils.isDir(currentFile)) {
                    getMoveData(mCurrentRootPath);
                } else {
                    IntentUtil.openDoc(mContext, mCurrentRootPath);
                }
            } else {
                // Single selection: the previous item is cleared and the tapped one marked. When
                // pos is negative it is first set to 0, so item 0 is cleared; for example, tapping
                // item 4 from pos -1 clears item 0, marks item 4 and leaves pos at 4.
                if (pos < 0) pos = 0;
                mDocumentsAdapter.getItem(pos).setSelected(false);
                mDocumentsAdapter.getItem(position).setSelected(true);
                pos = position;
                mDocumentsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In browse mode back goes up one folder at a time until the storage root, where the
        // screen closes.
        if (mDocumentsAdapter.selectMode == 0) {
            if (mCurrentRootPath.equals(Environment.getExternalStorageDirectory().getPath())) {
                super.onBackPressed();
                return;
            }
            // Parent directory path, keeping the trailing separator
            String parentRootPath = "";
            if (!StringUtils.isSpace(mCurrentRootPath)) {
                int lastSeparator = mCurrentRootPath.lastIndexOf(File.separator);
                if (lastSeparator != -1) {
                    parentRootPath = mCurrentRootPath.substring(0, lastSeparator + 1);
                }
            }
            // Drops the separator kept above; for example /storage/emulated/0/Download/a gives
            // /storage/emulated/0/Download/ and then /storage/emulated/0/Download, which is listed
            // next.
            mCurrentRootPath = parentRootPath.substring(0, parentRootPath.length() - 1);
            getMoveData(mCurrentRootPath);
        } else {
            // In select mode any pos except -1 leaves select mode: a real index is unselected and
            // reset to -1, while -2 skips the unselect and stays -2. With pos -1 the screen
            // closes.
            if (pos != -1) {
                if (pos >= 0) {
                    mDocumentsAdapter.getItem(pos).setSelected(false);
                    pos = -1;
                }
                mDocumentsAdapter.selectMode = 0;
                mDocumentsAdapter.notifyDataSetChanged();
                mDataBinding.bottomBar.setVisibility(View.GONE);
            } else super.onBackPressed();
        }
    }

    private void showDeletePopup() {
        DeletePopup deletePopup = new DeletePopup(mContext);
        // The delete popup reports to a PhoneRamLongClickListener bound to this activity.
        deletePopup.setListener(new PhoneRamLongClickListener(this));
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .hasShadowBg(true)
                .asCustom(deletePopup)
                .show();
    }

    private void showAddFolderPopup() {
        AddFolderPopup addFolderPopup = new AddFolderPopup(mContext);
        // Add folder, the more menu and rename each use PhoneRamDialogCallback with their own
        // integer: 0 here, 1 for the menu and 2 for rename.
        addFolderPopup.setListener(new PhoneRamDialogCallback(this, 0));
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .asCustom(addFolderPopup)
                .show();
    }

    private void showCompressPopup() {
        // Unlike the other popups, this one is not built with isDestroyOnDismiss, so the cached
        // instance is shown again on each call.
        if (compressPopup == null) {
            compressPopup = new CompressPopup(mContext);
            compressPopup.setListener(new PhoneRamLongClickListener(this));
        }
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .asCustom(compressPopup)
                .show();
    }

    private void showInfoPopup() {
        FileInfoPopup fileInfoPopup = new FileInfoPopup(mContext);
        // Requires pos to index an item; reached through openInfoPopup.
        fileInfoPopup.path = mDocumentsAdapter.getItem(pos).getPath();
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .asCustom(fileInfoPopup)
                .show();
    }

    private void showMorePopup() {
        // The menu entries come from a string array resource and are attached below moreButton;
        // the chosen entry goes to PhoneRamDialogCallback with 1.
        String[] items = getResources().getStringArray(2130903046);
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .atView(mDataBinding.moreButton)
                .asAttachList(items, null, new PhoneRamDialogCallback(this, 1))
                .show();
    }

    private void showRenamePopup() {
        AddFolderPopup addFolderPopup = new AddFolderPopup(mContext);
        // Rename reuses the add-folder popup and differs only in the callback's integer 2.
        addFolderPopup.setListener(new PhoneRamDialogCallback(this, 2));
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(addFolderPopup)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == select_compress_dest_path_code) {
            if (data != null) {
                // The picker returns selected paths under extra_result_selection; they are joined
                // one per line and trimmed, and the result becomes the compress popup's
                // destination.
                ArrayList<String> fileResult = data.getStringArrayListExtra("extra_result_selection");
                StringBuilder sb = new StringBuilder();
                for (String f : fileResult) {
                    sb.append(f).append("\n");
                }
                compressPopup.setDestPath(sb.toString().trim());
            }
        } else if (requestCode == select_copy_dest_path_code) {
            if (data != null) {
                ArrayList<String> fileResult = data.getStringArrayListExtra("extra_result_selection");
                StringBuilder sb = new StringBuilder();
                for (String f : fileResult) {
                    sb.append(f).append("\n");
                }
                // pos must still index the source item when the picker returns.
                String filePath = mDocumentsAdapter.getItem(pos).getPath();
                String suffix = FileUtils.getFileName(filePath);
                // The picked directories are joined with newlines and trimmed. A single pick gives
                // that directory, in which the copy takes the source's file name.
                String copyPath = sb.toString().trim() + File.separator + suffix;
                FileUtils.copy(filePath, copyPath);
                ToastUtils.showShort(R.string.file_copy_success);
                // Back ends the operation: in select mode it unselects the copied item and leaves
                // select mode.
                onBackPressed();
            }
        } else if (requestCode == select_move_dest_path_code) {
            if (data != null) {
                ArrayList<String> fileResult = data.getStringArrayListExtra("extra_result_selection");
                StringBuilder sb = new StringBuilder();
                for (String f : fileResult) {
                    sb.append(f).append("\n");
                }
                String filePath = mDocumentsAdapter.getItem(pos).getPath();
                String suffix = FileUtils.getFileName(filePath);
                // Same join as the copy branch: a single picked folder yields that folder plus the
                // source's name.
                String newPath = sb.toString().trim() + File.separator + suffix;

                File oldFile = FileUtils.getFileByPath(filePath);
                File newFile = FileUtils.getFileByPath(newPath);
                if (oldFile != null) {
                    // Folders and files go through different FileUtils moves, and nothing moves
                    // when the source path gives no File.
                    if (oldFile.isDirectory()) {
                        FileUtils.moveDir(oldFile, newFile, null);
                    } else {
                        FileUtils.moveFile(oldFile, newFile, null);
                    }
                }

                //更新界面
                mDocumentsAdapter.remove(pos);
                // The moved entry is dropped from the adapter without relisting the folder.
                mDocumentsAdapter.notifyItemChanged(pos);
                ToastUtils.showShort(R.string.file_move_success);
                // -2 means no selection but differs from -1, so the following onBackPressed, when
                // select mode is on, leaves select mode instead of closing the screen.
                pos = -2;
                onBackPressed();
            }
        }
    }

    private void compressFile(String input, String output) {
        // Compression runs through RxUtil with a ZipCompressCallback that receives this activity
        // and both paths.
        RxUtil.create(new ZipCompressCallback(PhoneRamActivity.this, input, output));
    }

    // Entry points used by the listener classes of this package
    public static String getCurrentRootPath(PhoneRamActivity activity) {
        return activity.mCurrentRootPath;
    }

    public static GridMediaAdapter getDocumentsAdapter(PhoneRamActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static int getPos(PhoneRamActivity activity) {
        return activity.pos;
    }

    /**
     * Exposes the compress request code so code outside this class can use the value that
     * onActivityResult's compress branch matches.
     */
    public static int getSelectCompressDestPathCode(PhoneRamActivity activity) {
        return activity.select_compress_dest_path_code;
    }

    /**
     * Sets the same -2 marker as a finished move.
     */
    public static void clearPos(PhoneRamActivity activity) {
        activity.pos = -2;
    }

    public static void startCompress(PhoneRamActivity activity, String input, String output) {
        activity.compressFile(input, output);
    }

    /**
     * Lists the given folder without changing mCurrentRootPath, so back still works from the
     * folder that was current before.
     */
    public static void loadFolder(PhoneRamActivity activity, String path) {
        activity.getMoveData(path);
    }

    public static void openCompressPopup(PhoneRamActivity activity) {
        activity.showCompressPopup();
    }

    public static void openInfoPopup(PhoneRamActivity activity) {
        activity.showInfoPopup();
    }

    public static void openRenamePopup(PhoneRamActivity activity) {
        activity.showRenamePopup();
    }
}
