/*
 * Opens FileScanQrActivity from the held FileTransferActivity when the permission helper reports a
 * grant.
 */
package app.transfer;

import flc.ast.activity.transfer.FileScanQrActivity;
import flc.ast.activity.transfer.FileTransferActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ToScanQrCallback extends StkPermissionHelper.ACallback {
    public final FileTransferActivity activity;

    public ToScanQrCallback(FileTransferActivity fileTransferActivity) {
        this.activity = fileTransferActivity;
    }

    @Override
    public final void onGranted() {
        // The launch runs from the same activity that was captured when the request was made.
        this.activity.startActivity(FileScanQrActivity.class);
    }
}
