/*
 * Holder for the palette's trailing extra item; ColorPaletteAdapter assigns moreView after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class MoreViewHolder extends RecyclerView.ViewHolder {
    public View moreView;

    public MoreViewHolder(@NonNull View view) {
        super(view);
    }
}
