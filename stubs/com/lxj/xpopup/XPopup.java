// Stand-in for XPopup's com.lxj.xpopup.XPopup (XPopup is not served by a registry): the builder of the
// popups that the app shows, with the options that the app sets. Custom popups show in a Dialog; the look
// options are accepted and not drawn.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The value is ignored here; XPopup blurs the background behind the popup when it is true.
         */
        public Builder hasBlurBg(boolean value) {
            return this;
        }

        /**
         * Ignored here, so touches outside still close the popup; XPopup keeps it open when this
         * is false.
         */
        public Builder dismissOnTouchOutside(boolean value) {
            return this;
        }

        /** Touches outside the popup close it in any case here. */
        public Builder isTouchThrough(boolean isTouchThrough) {
            return this;
        }

        /** The popup is made anew for each show in any case here. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** The list is put below the view's left edge in any case here. */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        /** A dialog with a title, a message, cancel and confirm; confirm calls the listener. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new ConfirmPopupView(context, title, content, confirmListener);
        }

        /** A list of entries with optional icons (iconIds may be null); a tap on one tells the listener. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, atView, hasShadowBg, data, iconIds, listener);
        }

        /** A list of entries in an AlertDialog; a tap on one tells the listener. */
        public BasePopupView asBottomList(CharSequence title, String[] items, OnSelectListener listener) {
            return new DialogPopup(context, new AlertDialog.Builder(context).setTitle(title)
                    .setItems(items, (dialog, which) -> listener.onSelect(which, items[which])));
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
