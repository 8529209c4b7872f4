package callback;

import flc.ast.popup.SendShowQrPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Draws the popup's QR code again once the popup is up: RxUtil hands the signal from a worker back
 * to the main thread after the popup's creation has finished.
 */
public final class QrGenerateTask implements RxUtil.Callback<Boolean> {
    public final SendShowQrPopup popup;

    public QrGenerateTask(SendShowQrPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Emits once; the value is only a signal, and accept ignores it.
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean ready) {
        // Redraws into the popup's own qrImage.
        popup.showQr(popup.qrImage);
    }
}
