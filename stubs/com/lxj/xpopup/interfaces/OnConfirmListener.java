// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (the library is not served): called when
// the confirm button of a confirm popup is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
