package callback;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.popup.SendShowQrPopup;

import java.net.ServerSocket;

/**
 * Keeps the popup's server socket, so that dismissing the popup closes it, and tells the popup's
 * listener when a receiver connects.
 */
public final class SendServerCallback implements TransferableSendManager.IServerListener {
    public final SendShowQrPopup popup;

    public SendServerCallback(SendShowQrPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onServerCreated(ServerSocket serverSocket) {
        // Stored on the popup so that dismissing the popup can close the socket.
        popup.serverSocket = serverSocket;
    }

    @Override
    public void onReceiverConnected() {
        // With no listener set, the connection goes unreported.
        if (popup.listener != null) {
            popup.listener.onStartSend(popup);
        }
    }
}
