// Stand-in for XPopup's com.lxj.xpopup.impl.AttachListPopupView (XPopup is not served by a registry): a
// dialog holding a list of entries, shown below the view it is attached to; a tap on an entry tells the
// listener and closes it.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Here the list is a Dialog of its own, always placed just below atView, whereas in XPopup it is a
 * popup view class that can also open above the view when room below runs short.
 */
public class AttachListPopupView extends Dialog {
    private final LinearLayout list;

    public AttachListPopupView(Context context, View atView, boolean hasShadowBg, String[] data, int[] iconIds,
            OnSelectListener listener) {
        super(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setCompoundDrawablePadding(padding);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                listener.onSelect(position, data[position]);
            });
            list.addView(item);
        }
        setContentView(list);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + atView.getHeight();
        }
        if (!hasShadowBg) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        getWindow().setAttributes(params);
    }

    /** Aligns the entries' text, for example Gravity.LEFT. */
    public AttachListPopupView setContentGravity(int gravity) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
        return this;
    }
}
