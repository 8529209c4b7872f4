// Stand-in for XPopup's com.lxj.xpopup.XPopup (the library is not served): its builder shows a custom popup
// in a Dialog. The look options are accepted and not drawn.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean value) {
            return this;
        }

        public Builder hasBlurBg(boolean value) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
