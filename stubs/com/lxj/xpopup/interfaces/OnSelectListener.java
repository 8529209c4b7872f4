// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (the library is not served): called with the
// position and text of the item picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
