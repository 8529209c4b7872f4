package listener;

import callback.SendListener;

import flc.ast.activity.transfer.SendFileActivity;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.popup.SendShowQrPopup;

/**
 * Listener of the send flow; owner is the screen or popup that made it. Kind 25 (owner
 * SendFileActivity): when a receiver connects, shows the send progress, which reports back to the
 * popup.
 */
public final class SendFlowListener implements SendListener, SendProgressListener {
    public final Object owner;
    public final int kind;

    public SendFlowListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStartSend(SendShowQrPopup popup) {
        // Other kinds ignore the connect.
        if (kind == 25) {
            SendProgressDialog dialog = new SendProgressDialog((SendFileActivity) owner);
            // The new listener's owner is the popup, not the activity, so the dialog reports back
            // to the popup that started the send.
            dialog.setListener(new SendFlowListener(popup, kind));
            dialog.show();
        }
    }
}
