/*
 * Forwards a network callback to a ResultListener. On failure it passes the message and a null
 * result, and on success it passes the BdAiImgRet body. error_msg is never checked, so a body
 * holding an API error still arrives as a success.
 */
package app.baidu;

import stark.common.apis.ResultListener;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogForwardObserver implements BaseApi.IObserverCallback {
    public final ResultListener listener;

    public ImgRecogForwardObserver(ResultListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiImgRet ret = (BdAiImgRet) data;
        ResultListener context = this.listener;

        if (!success) {
            context.onResult(false, message, null);
        } else {
            context.onResult(success, message, ret);
        }
    }
}
