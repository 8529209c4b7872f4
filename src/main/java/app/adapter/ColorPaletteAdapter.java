/*
 * Palette list that shows one swatch per entry in colors followed by one extra item, using view
 * type 1 for swatches and 2 for the extra item. Each bind attaches a new ColorClickListener, which
 * reports taps through callback and moves selectedIndex; the selected swatch is drawn opaque and
 * the rest are faded. colors must be set before the list is laid out, since the item count and
 * view types read its length.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.fragment.photo.PhotoPaintFragment;

public final class ColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taps are reported here through ColorClickListener, which reads this field as a
     * ColorSelectionListener; while it is null, taps change nothing.
     */
    public PhotoPaintFragment callback;
    public int[] colors;
    /**
     * Index into colors of the highlighted swatch; as an int field it starts at 0, so the first
     * swatch is highlighted until a tap changes it.
     */
    public int selectedIndex;

    // one item per color plus a trailing "more" item
    @Override
    public int getItemCount() {
        return this.colors.length + 1;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_palette, viewGroup, false);
            ColorViewHolder colorViewHolder = new ColorViewHolder(inflate);
            colorViewHolder.colorView = inflate.findViewById(R.id.v_color);
            return colorViewHolder;
        } else if (i != 2) {
            return null;
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_palette_more, viewGroup, false);
            MoreViewHolder moreViewHolder = new MoreViewHolder(inflate2);
            moreViewHolder.moreView = inflate2.findViewById(R.id.iv_more);
            return moreViewHolder;
        }
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == 1) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            colorViewHolder.colorView.setBackgroundColor(this.colors[i]);
            // A fresh listener is attached on every bind so that its stored position matches the
            // position the recycled holder now shows.
            colorViewHolder.colorView.setOnClickListener(new ColorClickListener(this, i, 0));
            // With 5 colors, positions 0 to 4 are swatches; if selectedIndex is 2, only position 2
            // is drawn at full alpha and the others at 0.3.
            if (this.selectedIndex == i) {
                colorViewHolder.colorView.setAlpha(1.0f);
                return;
            }
            colorViewHolder.colorView.setAlpha(0.3f);
        } else if (itemViewType == 2) {
            ((MoreViewHolder) holder).moreView.setOnClickListener(new ColorClickListener(this, i, 1));
        }
    }

    // 2 for the trailing "more" item, 1 for a color
    public int getItemViewType(int i) {
        return this.colors.length == i ? 2 : 1;
    }
}
