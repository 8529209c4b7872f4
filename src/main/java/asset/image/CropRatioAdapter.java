package asset.image;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.imgedit.model.RatioItem;

import java.util.List;

import flc.ast.R;

/**
 * The crop ratios; a tap marks the ratio and hands it to itemClickListener.
 */
public final class CropRatioAdapter extends BaseQuickAdapter<RatioItem, BaseViewHolder> {

    /** Told the ratio (width / height, below 0 for free) that was tapped. */
    public interface CropRatioListener {
        void onRatioSelected(float ratio);
    }

    public CropRatioListener itemClickListener;
    /**
     * Starts at 0, so the first ratio shows as marked until another is tapped.
     */
    public int selectedPosition;

    public CropRatioAdapter(List<RatioItem> data) {
        super(R.layout.item_edit_option, data);
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            // Redraws every row, so the old mark clears and the new one shows.
            notifyDataSetChanged();
            // itemClickListener is not null-checked, so it must be set before the first tap.
            itemClickListener.onRatioSelected(getItem(position).getRatio());
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, RatioItem item) {
        holder.setImageResource(R.id.iv_option, item.getIcon());
        holder.setText(R.id.tv_option, item.getText());
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
