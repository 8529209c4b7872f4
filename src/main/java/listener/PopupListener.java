/*
 * Runs when the delete confirmation is accepted. It removes every checked file from disk and from
 * the manager's adapter, then resets the selection count. Once nothing is left, it swaps the grid
 * for the empty view.
 */
package listener;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.adapter.SelectMediaAdapter;

import flc.ast.activity.file.PicVideoManagerActivity;

/**
 * The confirmed delete of the picture and video manager (kind 20): the checked files are deleted and leave the
 * grid.
 */
public final class PopupListener implements OnConfirmListener {
    public final PicVideoManagerActivity activity;
    public final int kind;

    public PopupListener(PicVideoManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        SelectMediaAdapter adapter = PicVideoManagerActivity.getAlbumManageAdapter(activity);
        // Walks backwards so that removeAt only shifts rows already visited. With rows 1 and 2
        // checked out of 0..2, row 2 goes first and row 1 is still at index 1.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            SelectMediaEntity item = adapter.getData().get(i);
            if (item.isChecked()) {
                FileUtils.delete(item.getPath());
                adapter.removeAt(i);
            }
        }
        // Runs once, after all removals, whether or not anything was checked.
        PicVideoManagerActivity.clearTotalIndex(activity);
        // With the list empty, the grid and the toolbar are hidden, the empty image is shown, and
        // editing is switched back through enableClickEdit.
        if (adapter.getData().isEmpty()) {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.thirdImage.setVisibility(View.VISIBLE);
            activity.mDataBinding.toolbarLayout.setVisibility(View.GONE);
            PicVideoManagerActivity.enableClickEdit(activity);
        }
    }
}
