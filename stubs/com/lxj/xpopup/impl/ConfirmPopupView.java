// Stand-in for XPopup's confirm popup (com.lxj.xpopup.impl.ConfirmPopupView): a plain AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A plain AlertDialog here, whereas XPopup's ConfirmPopupView is a CenterPopupView subclass.
 */
public class ConfirmPopupView {
    private final AlertDialog dialog;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .create();
    }

    public ConfirmPopupView show() {
        dialog.show();
        return this;
    }
}
