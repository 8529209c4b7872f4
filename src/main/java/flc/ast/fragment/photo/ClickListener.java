/*
 * Handles color-picker clicks for the paint and text tools. Kind 0 confirms a paint color, kind 1
 * confirms a text color, and any other kind opens the text color picker and wires its OK button.
 */
package flc.ast.fragment.photo;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public final View.OnClickListener listener;

    public ClickListener(View.OnClickListener onClickListener, int kind) {
        this.kind = kind;
        listener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PhotoPaintFragment fragment = (PhotoPaintFragment)listener;
                fragment.setPaintColor(PhotoPaintFragment.getColorPicker(fragment).getColor());
                PhotoPaintFragment.getColorPicker(fragment).dismiss();
                break;
            case 1:
                // Only the default branch builds kind 1, and it wraps this listener. The fragment
                // therefore sits two levels down: first the outer ClickListener, then its
                // PhotoTextFragment.
                PhotoTextFragment fragment0 = (PhotoTextFragment)((ClickListener)listener).listener;
                PhotoTextFragment.updateTextColor(fragment0, PhotoTextFragment.getColorPicker(fragment0).getColor());
                PhotoTextFragment.getColorPicker(fragment0).dismiss();
                break;
            default:
                PhotoTextFragment fragment1 = (PhotoTextFragment)listener;
                // The picker is re-wired each time it opens. Because setOnClickListener replaces
                // any earlier handler, only one confirm listener is active on the OK button.
                PhotoTextFragment.getColorPicker(fragment1).show();
                TextView textView = PhotoTextFragment.getColorPicker(fragment1).findViewById(R.id.tv_ok);
                textView.setOnClickListener(new ClickListener(this, 1));
        }
    }
}
