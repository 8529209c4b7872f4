/*
 * Relays a network callback to a ResultListener and casts the body to BdAiOcrIdCardRet. A failure
 * passes the message with a null result. A success passes the message with the body, which is not
 * examined first.
 */
package app.baidu;

import stark.common.apis.ResultListener;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class OcrIdCardObserver implements BaseApi.IObserverCallback {
    public final ResultListener listener;

    public OcrIdCardObserver(ResultListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiOcrIdCardRet ret = (BdAiOcrIdCardRet) data;
        ResultListener context = this.listener;

        if (!success) {
            context.onResult(false, message, null);
        } else {
            context.onResult(success, message, ret);
        }
    }
}
