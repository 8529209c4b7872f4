/*
 * Serves as a single callback object for two popup events: onSelect writes the chosen text into a
 * TextView, and onConfirm acts according to kind. Kind 4 turns camera image analysis back on in
 * the scan activity. Any other kind deletes each selected audio file through the content resolver
 * and removes it from the list. It then switches the screen to its empty state once no entries
 * remain.
 */
package app.windowinsets;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.BaseFrameListBinding;

import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

import flc.ast.activity.file.AudioManagerActivity;

import java.io.File;

import stark.common.basic.media.bean.AudioBean;

public final class DeleteConfirmListener implements OnConfirmListener, OnSelectListener {
	/**
	 * Picks the onConfirm branch and so fixes which type target must be; a mismatch fails with
	 * ClassCastException.
	 */
	public final int kind;
	public Object target;
    public DeleteConfirmListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	/**
	 * The position n is ignored, and target must be a TextView here.
	 */
	@Override
	public void onSelect(
		final int n,
		final String s
	) {
		((TextView)this.target).setText(s);
	}

	@Override
	public void onConfirm() {
		switch (this.kind) {
			case 4:
				((BaseReceiveScanQrActivity) this.target).getCameraScan().setAnalyzeImage(true);
				break;
			default:
				AudioManagerActivity activity = (AudioManagerActivity) this.target;
				// The size is read again on each pass because removeAt shrinks the list during the
				// loop.
				for (int i = 0; i < AudioManagerActivity.getAudioManageAdapter(activity).getData().size(); i++) {
					if (((AudioBean) AudioManagerActivity.getAudioManageAdapter(activity).getData().get(i)).isSelected()) {
						activity.mContext.getContentResolver().delete(UriUtils.file2Uri(new File(((AudioBean) AudioManagerActivity.getAudioManageAdapter(activity).getData().get(i)).getPath())), null, null);
						AudioManagerActivity.getAudioManageAdapter(activity).removeAt(i);
						// Stepping back keeps the next item from being skipped: for [a,b,c] with a
						// and b selected, removing a at i=0 shifts b to 0, and i-- then i++ checks
						// index 0 again.
						i--;
					}
				}
				AudioManagerActivity.resetTotalIndex(activity);
				// With nothing left, the empty image is shown, the list and layoutOne are hidden,
				// and editing is re-enabled.
				if (AudioManagerActivity.getAudioManageAdapter(activity).getData().size() == 0) {
					((BaseFrameListBinding) activity.mDataBinding).imageThree.setVisibility(View.VISIBLE);
					((BaseFrameListBinding) activity.mDataBinding).listView.setVisibility(View.GONE);
					((BaseFrameListBinding) activity.mDataBinding).layoutOne.setVisibility(View.GONE);
					AudioManagerActivity.enableClickEdit(activity);
				}
				break;
		}
	}
}
