package listener;

import com.valtaza.file.transfer.core.TransferableSendManager;

/**
 * The send manager's second progress listener; it takes no action of its own.
 */
public class SendListenerAdapter implements TransferableSendManager.ISendListener {
    /**
     * Both counts arrive here and are dropped.
     */
    @Override
    public void onCompleteCount(int maxCount, int currentPos) {
    }
}
