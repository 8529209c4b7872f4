/*
 * Runs after a permission request from SendFileActivity succeeds. It refreshes the contacts
 * fragment and switches the screen to the tab at the stored position.
 */
package app.transfer;

import app.ui.binding.BaseFrameRecycleBinding;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.activity.transfer.SendFileActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectItemCallback extends StkPermissionHelper.ACallback {
    public final SendFileActivity activity;
    public final int position;

    public SelectItemCallback(SendFileActivity sendFileActivity, int position) {
        this.activity = sendFileActivity;
        this.position = position;
    }

    @Override
    public final void onGranted() {
        SendFileActivity.getContactsFragment(this.activity).refreshData();
        // The position is stored before notifyDataSetChanged so the redrawn tabs show it. showHide
        // then shows only the fragment at that index and hides the others in the list.
        SendFileActivity.getTabAdapter(this.activity).selectedPosition = this.position;
        SendFileActivity.getTabAdapter(this.activity).notifyDataSetChanged();
        FragmentUtils.showHide(this.position, SendFileActivity.getFragmentList(this.activity));
        ((BaseFrameRecycleBinding) this.activity.mDataBinding).textTwo.setSelected(this.activity.mContactSelectAll);
    }
}
