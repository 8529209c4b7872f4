package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

/**
 * The row of type tabs on the send and record screens; the selected one is highlighted.
 */
public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;

    public TabAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tab = holder.getView(R.id.tvTab);
        tab.setText(item);
        // Only the row at selectedPosition is marked; changing the field alone redraws nothing
        // until the rows are bound again.
        tab.setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
