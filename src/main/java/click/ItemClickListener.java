package click;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The cancel button of a popup (kind 6): closes it.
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
        popup.dismiss();
    }
}
