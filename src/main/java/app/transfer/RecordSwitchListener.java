/*
 * Handles the send/receive switch on RecordActivity. Position 0 puts the activity and its record
 * adapter in send mode and shows transfer records. Any other position puts both in receive mode
 * and shows receiver records.
 */
package app.transfer;

import flc.ast.activity.transfer.RecordActivity;

import stark.common.basic.view.TextSwitch;

public final class RecordSwitchListener implements TextSwitch.IListener {
    public final RecordActivity activity;

    public RecordSwitchListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onSelectedItem(int position) {
        RecordActivity activity = this.activity;
        if (position == 0) {
            RecordActivity.setHasSendType(activity, true);
            RecordActivity.getRecordAdapter(activity).sendType = true;
            // The tab adapter's selected position is passed plus one, so the first tab (position
            // 0) requests 1.
            RecordActivity.showTransferRecords(activity, RecordActivity.getTabAdapter(activity).selectedPosition + 1);
            return;
        }
        RecordActivity.setHasSendType(activity, false);
        RecordActivity.getRecordAdapter(activity).sendType = false;
        RecordActivity.showReceiverRecords(activity, RecordActivity.getTabAdapter(activity).selectedPosition + 1);
    }
}
