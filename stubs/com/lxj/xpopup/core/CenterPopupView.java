// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (the library is not served): a popup shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
