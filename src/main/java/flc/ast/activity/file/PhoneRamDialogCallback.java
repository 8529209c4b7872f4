/*
 * Handles the confirm and menu callbacks of PhoneRamActivity's popups, with type choosing what a
 * confirmed text means. For type 0 the text is a new folder name under the activity's current root
 * path. For any other type it is a new base name for the file at the activity's stored position,
 * keeping that file's extension. onSelect maps the three menu rows to the rename, compress and
 * info popups, and each confirm path ends by reloading the folder or refreshing the adapter so the
 * list matches the disk.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import callback.FolderListener;

import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import java.io.File;

import stark.common.basic.media.MediaInfo;

public final class PhoneRamDialogCallback implements FolderListener, OnSelectListener {
    /**
     * 0 means create a folder; every other value means rename the selected item.
     */
    public final int type;
    public final PhoneRamActivity activity;

    public PhoneRamDialogCallback(PhoneRamActivity phoneRamActivity, int i) {
        this.type = i;
        this.activity = phoneRamActivity;
    }

    @Override
    public void onConfirm(String str) {
        switch (this.type) {
            case 0:
                PhoneRamActivity activity = this.activity;
                // The folder is created as a child of the folder currently listed, not of a fixed
                // root.
                File file = new File(PhoneRamActivity.getCurrentRootPath(activity), str);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        ToastUtils.showShort(R.string.new_suc);
                        PhoneRamActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(R.string.new_suc);
                    }
                } else {
                    ToastUtils.showShort(R.string.dir_exists);
                }
                // Reloads the current folder whatever the outcome above, so the list reflects what
                // is now on disk.
                PhoneRamActivity.loadFolder(activity, PhoneRamActivity.getCurrentRootPath(activity));
                return;
            default:
                PhoneRamActivity activity2 = this.activity;
                String path = ((MediaInfo) PhoneRamActivity.getDocumentsAdapter(activity2).getItem(PhoneRamActivity.getPos(activity2))).getPath();
                // The extension is taken from the old path and added back, so typing "report" for
                // "a.pdf" gives "report.pdf"; the user never edits the extension.
                String newName = str + "." + FileUtils.getFileExtension(((MediaInfo) PhoneRamActivity.getDocumentsAdapter(activity2).getItem(PhoneRamActivity.getPos(activity2))).getPath());
                File oldFile = FileUtils.getFileByPath(path);
                boolean renamed = false;
                // A rename is tried only when the old file exists and the new name is not blank
                // and differs from the current name; the next check also refuses to overwrite an
                // existing file.
                if (oldFile != null && oldFile.exists() && !StringUtils.isSpace(newName) && !newName.equals(oldFile.getName())) {
                    File newFile = new File(oldFile.getParent() + File.separator + newName);
                    if (!newFile.exists()) {
                        renamed = oldFile.renameTo(newFile);
                    }
                }
                if (renamed) {
                    ToastUtils.showShort(R.string.rename_suc);
                    PhoneRamActivity.loadFolder(activity2, PhoneRamActivity.getCurrentRootPath(activity2));
                }
                // The item row is refreshed whether or not the rename succeeded.
                PhoneRamActivity.getDocumentsAdapter(activity2).notifyItemChanged(PhoneRamActivity.getPos(activity2));
                return;
        }
    }

    @Override
    public void onSelect(int i, String str) {
        PhoneRamActivity activity = this.activity;
        // Row indexes follow the order of the menu items: 0 rename, 1 compress, 2 info; any other
        // index does nothing.
        if (i == 0) {
            PhoneRamActivity.openRenamePopup(activity);
        } else if (i == 1) {
            PhoneRamActivity.openCompressPopup(activity);
        } else if (i == 2) {
            PhoneRamActivity.openInfoPopup(activity);
        }
    }
}
