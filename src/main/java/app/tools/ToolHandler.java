package app.tools;

import listener.ReceiveProgressListener;

import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.RecordActivity;

/**
 * A screen's handler, chosen by kind. Kind 20 (target FileScanQrActivity): when the receive is
 * complete, opens the records and closes the scan screen.
 */
public final class ToolHandler implements ReceiveProgressListener {
    public final Object target;
    public final int kind;

    public ToolHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceiveComplete() {
        if (kind == 20) {
            FileScanQrActivity activity = (FileScanQrActivity) target;
            activity.startActivity(new android.content.Intent(activity, RecordActivity.class));
            activity.finish();
        }
    }
}
