package app.tools;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.tool.TransferActivity;
import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.RecordActivity;

import listener.ReceiveProgressListener;

import stark.common.apis.ApiManager;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;

/**
 * The tools' requests and their answers; the kind selects the screen that an answer goes to.
 */
public final class ToolHandler implements IReqRetCallback<String>, ReceiveProgressListener {
    /**
     * The shared instance has no target and kind 0, so its result callbacks do nothing. It is only
     * useful for translateText, which reads no fields.
     */
    private static final ToolHandler INSTANCE = new ToolHandler(null, 0);

    public final Object target;
    public final int kind;

    /**
     * The target must match kind. Kind 19 needs a TransferActivity and kind 20 a
     * FileScanQrActivity; any other type fails with ClassCastException when a result arrives.
     */
    public ToolHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static ToolHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the translation service for text in the language to; the answer goes to callback.
     */
    public void translateText(LifecycleOwner owner, String text, LanCode from, LanCode to, IReqRetCallback<String> callback) {
        ApiManager.translateApi().translate(owner, text, from, to, callback);
    }

    @Override
    public void onResult(boolean success, String message, String data) {
        switch (kind) {
            case 19: {
                // The translator: shows the translation, or why there is none.
                TransferActivity activity = (TransferActivity) target;
                // The dialog is dismissed before checking the outcome, so it closes on failure
                // too.
                activity.dismissDialog();
                if (success) {
                    activity.mDataBinding.tvResult.setText(data);
                } else {
                    // The service's message is formatted into the failure text.
                    ToastUtils.showShort(activity.getString(R.string.tool_translate_fail, message));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onReceiveComplete() {
        if (kind == 20) {
            // The receive is complete: opens the records and closes the scan screen.
            FileScanQrActivity activity = (FileScanQrActivity) target;
            // The records screen is started from the scan screen's context before that screen
            // finishes.
            activity.startActivity(new Intent(activity, RecordActivity.class));
            activity.finish();
        }
    }
}
