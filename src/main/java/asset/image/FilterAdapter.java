package asset.image;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.imgedit.model.FuncBean;

import java.util.List;

import flc.ast.R;

/**
 * The picture filters; a tap marks the filter and hands its number to itemClickListener.
 */
public final class FilterAdapter extends BaseQuickAdapter<FuncBean, BaseViewHolder> {

    /** Told the number of the filter that was tapped (0 for the original). */
    public interface FilterSelectListener {
        void onFilterSelected(int filter);
    }

    public FilterSelectListener itemClickListener;
    /**
     * Starts at 0, so the first filter shows as marked until another is tapped.
     */
    public int selectedPosition;

    public FilterAdapter(List<FuncBean> data) {
        super(R.layout.item_edit_option, data);
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            // Redraws every row, so the old mark clears and the new one shows.
            notifyDataSetChanged();
            // itemClickListener is not null-checked, so it must be set before the first tap.
            itemClickListener.onFilterSelected(getItem(position).getFunc());
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, FuncBean item) {
        holder.setImageResource(R.id.iv_option, item.getIcon());
        holder.setText(R.id.tv_option, item.getName());
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
