// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (the library is not served): a popup shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
