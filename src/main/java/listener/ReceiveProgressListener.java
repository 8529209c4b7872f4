package listener;

/**
 * Told when the receive progress dialog has received everything and closed.
 */
public interface ReceiveProgressListener {
    /**
     * This takes no arguments, so the listener must already hold whatever it acts on.
     */
    void onReceiveComplete();
}
