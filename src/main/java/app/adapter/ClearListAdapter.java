/*
 * Binds ClearBean rows into an image-and-two-text layout; both convert overloads cast the item and
 * route it to bind. Each row shows the bean's text fields and an icon whose selected state comes
 * from comparing selectedPosition with the row's adapter position.
 */
package app.adapter;

import app.ui.binding.ImageTwoTextBaseBinding;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ClearBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ClearListAdapter extends BaseDBRVAdapter {
    /**
     * Read on every bind and never changed here, so after setting it the caller must rebind or
     * refresh rows to see the change; as an int field it starts at 0, which selects no row.
     */
    public int selectedPosition;

    public ClearListAdapter(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        bind((BaseDataBindingHolder) baseViewHolder, (ClearBean) obj);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        bind(baseDataBindingHolder, (ClearBean) obj);
    }

    public final void bind(BaseDataBindingHolder baseDataBindingHolder, ClearBean clearBean) {
        super.convert(baseDataBindingHolder, clearBean);
        ImageTwoTextBaseBinding dataBinding = (ImageTwoTextBaseBinding) baseDataBindingHolder.getDataBinding();
        dataBinding.subtitleText.setText(clearBean.getTitle());
        // The title goes to subtitleText and the description to titleText, so the layout's subtitle
        // slot shows the title.
        dataBinding.titleText.setText(clearBean.getDesc());
        ImageView icon = dataBinding.icon;
        // Items before selectedPosition are marked; -1 marks none
        if (this.selectedPosition <= baseDataBindingHolder.getAdapterPosition() || this.selectedPosition == -1) {
            icon.setSelected(false);
        } else {
            // Reached only when the row's position is below selectedPosition and selectedPosition
            // is not -1; e.g. with selectedPosition 3, rows 0, 1 and 2 are selected and rows 3
            // onward are not.
            icon.setSelected(true);
        }
    }
}
