// Stand-in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView (the library is not served): a popup shown in a
// Dialog.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }
}
