/*
 * ColorPaletteAdapter creates one of these click handlers for each bound palette item. Each
 * handler keeps a reference back to the adapter and reads the adapter's callback, colors and
 * selectedIndex fields when the click happens, not when the handler is created. A click on a
 * swatch updates the adapter's selection and refreshes the list; a click on the trailing item only
 * notifies the callback.
 */
package app.adapter;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    // 0 for a color swatch, anything else for the "more" item
    public final int mode;

    public final ColorPaletteAdapter adapter;

    public final int position;

    public ColorClickListener(ColorPaletteAdapter multiAdapter, int position, int mode) {
        this.mode = mode;
        this.adapter = multiAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ColorPaletteAdapter colorAdapter = this.adapter;
                ColorSelectionListener listener = colorAdapter.callback;
                // Nothing happens when there is no callback or when the already-selected swatch is
                // tapped again, so repeat taps neither re-fire onColorSelected nor redraw the
                // list. The callback hears first, then selectedIndex moves and the whole list
                // rebinds so the highlight shifts.
                if (listener != null && colorAdapter.selectedIndex != this.position) {
                    listener.onColorSelected(this.position, colorAdapter.colors[this.position]);
                    colorAdapter.selectedIndex = this.position;
                    colorAdapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                ColorPaletteAdapter multiAdapter = this.adapter;
                int position = this.position;
                ColorSelectionListener colorSelectionListener = multiAdapter.callback;
                if (colorSelectionListener != null) {
                    // The position reported here is the trailing item's, which equals
                    // colors.length.
                    colorSelectionListener.onMoreSelected(position);
                    return;
                }
                return;
        }
    }
}
