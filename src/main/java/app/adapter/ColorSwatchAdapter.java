/*
 * Binds color strings to rows holding a swatch view and a marker view. The swatch background is
 * recolored from the string, and the marker is visible only on the row at selectedPosition.
 */
package app.adapter;

import app.ui.binding.BaseViewPairBinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ColorSwatchAdapter extends BaseDBRVAdapter {
    public ColorSwatchAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * Compared with the holder's adapter position on each bind; rows must be rebound after a
     * change for the marker to move.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindColor(holder, (String) item);
    }

    public final void bindColor(BaseDataBindingHolder holder, String item) {
        super.convert(holder, item);
        BaseViewPairBinding binding = (BaseViewPairBinding) holder.getDataBinding();
        ((GradientDrawable) binding.firstView.getBackground()).setColor(Color.parseColor(item));
        binding.secondView.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
