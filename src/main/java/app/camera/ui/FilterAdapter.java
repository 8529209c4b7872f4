/*
 * Binds FilterItem rows into ImageTextBinding views and highlights the row whose position equals
 * selectedPosition. Both convert overloads bind the same fixed image and the item's name. Both
 * onBindViewHolder overloads let the base class bind first, then set the root view's selected
 * state.
 */
package app.camera.ui;

import app.camera.binding.ImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class FilterAdapter extends BaseDBRVAdapter {
    /**
     * Defaults to 0, so the first row shows as selected until changed; a change only affects rows
     * bound afterwards, so callers must trigger a rebind of the old and new rows.
     */
    public int selectedPosition;

    public FilterAdapter(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        ImageTextBinding imageTextBinding = (ImageTextBinding) baseDataBindingHolder.getDataBinding();
        imageTextBinding.image.setImageResource(2131231441);
        imageTextBinding.title.setText(filterItem.name);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        FilterItem filterItem = (FilterItem) obj;
        ImageTextBinding imageTextBinding = (ImageTextBinding) baseDataBindingHolder.getDataBinding();
        imageTextBinding.image.setImageResource(2131231441);
        imageTextBinding.title.setText(filterItem.name);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        // Selection is set on every bind because recycled views keep the selected state from their
        // previous row.
        super.onBindViewHolder(baseDataBindingHolder, i);
        ((ImageTextBinding) baseDataBindingHolder.getDataBinding()).getRoot().setSelected(this.selectedPosition == i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) viewHolder;
        super.onBindViewHolder(baseDataBindingHolder, position);
        ((ImageTextBinding) baseDataBindingHolder.getDataBinding()).getRoot().setSelected(this.selectedPosition == position);
    }
}
