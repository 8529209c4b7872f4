/*
 * Lists mosaic patterns as strings that Glide loads into each row's icon, leaving the label blank;
 * the row whose adapter position equals selectedIndex is drawn selected.
 */
package asset.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The mosaic patterns from the assets, the one at selectedIndex marked.
 */
public final class MosaicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with each row's adapter position in convert, so a new value shows only after the
     * rows are rebound.
     */
    public int selectedIndex;

    public MosaicAdapter() {
        super(R.layout.item_edit_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv_option));
        // The shared option layout has a label; clearing it keeps rebound rows from showing stale
        // text.
        holder.setText(R.id.tv_option, "");
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedIndex);
    }
}
