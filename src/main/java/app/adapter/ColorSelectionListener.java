/*
 * Callback contract for palette taps: either a chosen color together with its index, or a tap on
 * the trailing extra item with its position.
 */
package app.adapter;

public interface ColorSelectionListener {
    void onColorSelected(int position, int color);

    void onMoreSelected(int position);
}
