package app.runner;

import flc.ast.dialog.ReceiverProgressDialog;

/**
 * A delayed step, chosen by kind. Kind 12 (target ReceiverProgressDialog): closes the finished
 * receive dialog and tells its listener.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ReceiverProgressDialog dialog = (ReceiverProgressDialog) target;
            dialog.hasSuccess = true;
            dialog.dismiss();
            ReceiverProgressDialog.getListener(dialog).onReceiveComplete();
        }
    }
}
