package flc.ast.activity.file;

import dialog.InputConfirmListener;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import java.io.File;

import stark.common.basic.media.MediaInfo;

public final class PhoneRamDialogCallback implements InputConfirmListener, OnSelectListener {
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
                File file = new File(PhoneRamActivity.getCurrentRootPath(activity), str);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        U_2.c(R.string.new_suc);
                        PhoneRamActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
                    } else {
                        U_2.c(R.string.new_suc);
                    }
                } else {
                    U_2.c(R.string.dir_exists);
                }
                PhoneRamActivity.refreshMoveData(activity, PhoneRamActivity.getCurrentRootPath(activity));
                return;
            default:
                PhoneRamActivity activity2 = this.activity;
                String path = ((MediaInfo) PhoneRamActivity.getDocumentsAdapter(activity2).getItem(PhoneRamActivity.getPos(activity2))).getPath();
                String newName = str + "." + j_2.p(((MediaInfo) PhoneRamActivity.getDocumentsAdapter(activity2).getItem(PhoneRamActivity.getPos(activity2))).getPath());
                File oldFile = j_2.l(path);
                if (oldFile != null && oldFile.exists() && !h_2.a0(newName) && !newName.equals(oldFile.getName())) {
                    File newFile = new File(oldFile.getParent() + File.separator + newName);
                    if (!newFile.exists()) {
                        oldFile.renameTo(newFile);
                    }
                }
                U_2.c(R.string.rename_suc);
                PhoneRamActivity.getDocumentsAdapter(activity2).notifyItemChanged(PhoneRamActivity.getPos(activity2));
                return;
        }
    }

    @Override
    public void onSelect(int i, String str) {
        PhoneRamActivity activity = this.activity;
        if (i == 0) {
            PhoneRamActivity.openRenamePopup(activity);
        } else if (i == 1) {
            PhoneRamActivity.openCompressPopup(activity);
        } else if (i == 2) {
            PhoneRamActivity.openInfoPopup(activity);
        }
    }
}
