/*
 * Holder for a palette swatch; ColorPaletteAdapter assigns colorView right after construction, not
 * in the constructor.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public View colorView;

    public ColorViewHolder(@NonNull View view) {
        super(view);
    }
}
