/*
 * Relays a network callback to an ExportProgressListener and casts the body to BdAiSpeechRet. A
 * failure sends the message with a null result. A success sends the message and the body, which is
 * not checked first.
 */
package app.baidu;

import export.ExportProgressListener;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechObserver implements BaseApi.IObserverCallback {
    public final ExportProgressListener listener;

    public SpeechObserver(ExportProgressListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiSpeechRet ret = (BdAiSpeechRet) data;
        ExportProgressListener context = this.listener;

        if (!success) {
            context.onResult(false, message, null);
        } else {
            context.onResult(success, message, ret);
        }
    }
}
