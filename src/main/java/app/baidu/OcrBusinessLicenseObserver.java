/*
 * Forwards a network callback to a ResultListener and types the body as BdAiOcrBusinessLicenseRet.
 * On failure the listener gets the message and a null result. On success it gets the message and
 * the body, and the body itself is not inspected.
 */
package app.baidu;

import stark.common.apis.ResultListener;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class OcrBusinessLicenseObserver implements BaseApi.IObserverCallback {
    public final ResultListener listener;

    public OcrBusinessLicenseObserver(ResultListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiOcrBusinessLicenseRet ret = (BdAiOcrBusinessLicenseRet) data;
        ResultListener context = this.listener;

        if (!success) {
            context.onResult(false, message, null);
        } else {
            context.onResult(success, message, ret);
        }
    }
}
