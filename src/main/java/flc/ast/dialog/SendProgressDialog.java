/*
 * Dialog that shows send progress. initView registers it as the send listener of the
 * TransferableSendManager singleton and also sets a SendListenerAdapter as a second listener. When
 * the completed count reaches the total, it marks success and closes itself. If a listener is set,
 * it then closes the owning QR popup and, when that popup has its own listener, opens
 * RecordActivity from the send activity and backs out of it.
 */
package flc.ast.dialog;

import app.ui.binding.SeekBarTextBlockBinding;

import listener.SendListenerAdapter;
import listener.SendProgressListener;

import callback.SendListener;

import android.content.Context;
import android.view.View;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.activity.transfer.RecordActivity;
import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.popup.SendShowQrPopup;

import listener.SendFlowListener;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<SeekBarTextBlockBinding> implements TransferableSendManager.ISendListener {
    private SendProgressListener listener;
    /**
     * Public gate for dismiss(); calls are ignored until it is true.
     */
    public boolean hasSuccess;

    public SendProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        if (this.hasSuccess) {
            super.dismiss();
        }
    }

    public void setListener(SendProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_seekbar_textview;
    }

    @Override
    public void initView(View v) {
        this.mDataBinding.tvTitle.setText(R.string.send_sending_file);
        TransferableSendManager transferableSendManager = TransferableSendManager.getInstance();
        transferableSendManager.setSendListener(this);
        transferableSendManager.setSendListener1(new SendListenerAdapter());
    }

    @Override
    public void onCompleteCount(int maxCount, int currentPos) {
        // The maximum is reset on every callback, so the bar follows whatever total the manager
        // reports each time.
        this.mDataBinding.progressBar.setMax(maxCount);
        this.mDataBinding.progressBar.setProgress(currentPos);
        this.mDataBinding.tvProgress.setText(((int) (((currentPos * 1.0d) / maxCount) * 100.0d)) + "%");
        if (maxCount == currentPos) {
            this.mDataBinding.tvProgress.setText("100%");
            this.mDataBinding.progressBar.setProgress(100);
            // Set just before dismiss() so the override above actually closes the dialog.
            this.hasSuccess = true;
            dismiss();
            SendProgressListener sendProgressListener = this.listener;
            if (sendProgressListener != null) {
                // This relies on the listener being a SendFlowListener whose owner is the
                // SendShowQrPopup; any other listener type fails the cast.
                SendShowQrPopup popup = (SendShowQrPopup) ((SendFlowListener) sendProgressListener).owner;
                // Set before the popup is dismissed, so the flag is already in place while it
                // closes.
                popup.keepTransfer = true;
                popup.dismiss();
                SendListener listener = popup.listener;
                if (listener != null) {
                    SendFileActivity activity = (SendFileActivity) ((SendFlowListener) listener).owner;
                    // Opens the record screen first, then backs out of the send activity.
                    activity.startActivity(RecordActivity.class);
                    activity.onBackPressed();
                }
            }
        }
    }
}
