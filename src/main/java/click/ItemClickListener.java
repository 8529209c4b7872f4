package click;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup's close button, chosen by kind: the cancel button of a popup (6) and the close button of the QR
 * popup (8) both close their popup.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BasePopupView popup;
    public final int kind;

    public ItemClickListener(BasePopupView popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every kind does the same here: it only dismisses the popup.
        popup.dismiss();
    }
}
