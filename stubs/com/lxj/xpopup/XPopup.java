// Stand-in for XPopup's com.lxj.xpopup.XPopup (the library is not served): its builder shows confirm and list
// popups as AlertDialogs and custom popups in a Dialog. The look options are accepted and not drawn.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasBlurBg(boolean value) {
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            return this;
        }

        public Builder atView(View view) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return new DialogPopup(context, new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm()));
        }

        public BasePopupView asAttachList(String[] items, int[] iconIds, OnSelectListener listener) {
            return asBottomList(null, items, listener);
        }

        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return new DialogPopup(context, new AlertDialog.Builder(context).setTitle(title)
                    .setItems(items, (dialog, which) -> listener.onSelect(which, items[which])));
        }

        public BasePopupView asCenterList(CharSequence title, String[] items, OnSelectListener listener) {
            return asBottomList(title, items, listener);
        }
    }

    private static class DialogPopup extends BasePopupView {
        private final AlertDialog dialog;

        DialogPopup(Context context, AlertDialog.Builder builder) {
            super(context);
            dialog = builder.create();
        }

        @Override
        public BasePopupView show() {
            dialog.show();
            return this;
        }

        @Override
        public void dismiss() {
            dialog.dismiss();
        }
    }
}
