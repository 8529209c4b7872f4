/*
 * Confirm handler for a delete prompt: on confirmation it deletes the file at the path of one
 * entry in the fragment's recent-list adapter, shows a success toast and reloads all of the
 * fragment's data.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import callback.EditListener;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;

import stark.common.basic.media.MediaInfo;

public final class FileDeleteConfirmListener implements EditListener, OnConfirmListener {

    public final FileFragment fragment;
    /**
     * Adapter index captured when the prompt is built; it must still refer to the same entry when
     * onConfirm runs.
     */
    public final int position;

    public FileDeleteConfirmListener(FileFragment fileFragment, int i) {
        this.fragment = fileFragment;
        this.position = i;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        FileFragment fileFragment = this.fragment;
        int i = this.position;
        FileUtils.delete(((MediaInfo) FileFragment.getRecentAdapter(fileFragment).getItem(i)).getPath());
        ToastUtils.showShort(R.string.delete_success);
        FileFragment.loadAllData(fileFragment);
    }
}
