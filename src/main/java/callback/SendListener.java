package callback;

import flc.ast.popup.SendShowQrPopup;

/**
 * Told when a receiver has connected to the send server of the QR popup.
 */
public interface SendListener {
    /**
     * Given the popup whose server the receiver reached.
     */
    void onStartSend(SendShowQrPopup popup);
}
