/*
 * Turns on multi-select in PhoneRamActivity when a list item is long-pressed. It sets the
 * adapter's selectMode to 1, clears the stored position, redraws every row and shows the bottom
 * action bar.
 */
package flc.ast.activity.file;

import app.ui.binding.ContentScreenBinding;

import callback.CompressListener;
import callback.DeleteListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * 长按
 */
public final class PhoneRamLongClickListener implements OnItemLongClickListener, DeleteListener, CompressListener {
    public final PhoneRamActivity activity;

    public PhoneRamLongClickListener(PhoneRamActivity phoneRamActivity) {
        this.activity = phoneRamActivity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PhoneRamActivity activity = this.activity;
        PhoneRamActivity.getDocumentsAdapter(activity).selectMode = 1;
        PhoneRamActivity.clearPos(activity);
        // A full refresh is needed because every row switches to its selection layout, not only
        // the pressed one.
        PhoneRamActivity.getDocumentsAdapter(activity).notifyDataSetChanged();
        ((ContentScreenBinding) activity.mDataBinding).bottomBar.setVisibility(View.VISIBLE);
        // Returning false reports the long click as not consumed to the adapter library.
        return false;
    }
}
