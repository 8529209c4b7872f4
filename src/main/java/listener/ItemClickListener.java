package listener;

import android.app.Activity;
import android.view.View;

/**
 * A click handler, chosen by kind. Kind 4 (target the QR scan screen): the tip under the
 * viewfinder closes the scan.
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
        if (kind == 4) {
            ((Activity) target).finish();
        }
    }
}
