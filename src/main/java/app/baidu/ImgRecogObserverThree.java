/*
 * Adapts a network callback for an ImgRecogListener. A failed call yields its message and no
 * result. A BdAiImgRet carrying a non-empty error_msg is turned into a failure whose message is
 * that error text, with the body attached. Otherwise the listener gets a success with the body.
 */
package app.baidu;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogObserverThree implements BaseApi.IObserverCallback {
    public final ImgRecogListener listener;

    public ImgRecogObserverThree(ImgRecogListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiBaseRet ret = (BdAiImgRet) data;
        ImgRecogListener context = this.listener;

        if (!success) {
            context.onResult(false, message, null);
        } else if (!TextUtils.isEmpty(ret.getError_msg())) {
            String msg2 = ret.getError_msg();
            context.onResult(false, msg2, ret);
        } else {
            context.onResult(true, message, ret);
        }
    }
}
