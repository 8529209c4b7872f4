package com.valtaza.file.transfer.base;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;

/**
 * The receiving side's QR scan screen, on zxing-lite's {@link CaptureActivity}: the camera preview
 * (CameraX) is decoded frame by frame, and the content of a decoded QR code, the sender's address,
 * goes to {@link #goFileReceiveActivity(String)}.
 */
public abstract class BaseReceiveScanQrActivity extends CaptureActivity {
    protected ViewfinderView mViewfinderView;

    @Override
    public boolean onScanResultCallback(Result result) {
        // One sender at a time: no frame is decoded again until the scan is restarted.
        getCameraScan().setAnalyzeImage(false);
        goFileReceiveActivity(result.getText());
        // Returning true tells CaptureActivity the result is handled here.
        return true;
    }

    /**
     * Receives the decoded QR text as it is, with no checks.
     */
    public abstract void goFileReceiveActivity(String qrContent);
}
