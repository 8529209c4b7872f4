/*
 * Turns a raw network callback into a HumanSegmentListener result with three outcomes. A transport
 * failure passes the message and a null result. A body with a non-empty error_msg counts as a
 * failure that carries that text and the body. Anything else is a success that carries the body.
 */
package app.baidu;

import android.text.TextUtils;

import stark.common.apis.HumanSegmentListener;
import stark.common.apis.baidu.bean.BdAiBaseRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HumanSegmentObserver implements BaseApi.IObserverCallback {
    public final HumanSegmentListener listener;

    public HumanSegmentObserver(HumanSegmentListener l) {
        this.listener = l;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        BdAiBaseRet ret = (BdAiHmSegRet) data;
        HumanSegmentListener context = this.listener;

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
