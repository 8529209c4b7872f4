package click;

import android.view.View;

import flc.ast.popup.SendShowQrPopup;

/**
 * A popup's click handler, chosen by kind. Kind 8 (target SendShowQrPopup): closes the QR popup.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 8) {
            ((SendShowQrPopup) target).dismiss();
        }
    }
}
