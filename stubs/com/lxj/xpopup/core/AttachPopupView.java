// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (the library is not served): a popup shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
