/*
 * Binds SelectMediaEntity items to thumbnail cells, loading the image from the entity's path with
 * Glide and showing a check icon on checked items while selectMode is on.
 */
package app.adapter;

import app.ui.binding.MediaItemBinding;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class SelectMediaAdapter extends BaseDBRVAdapter<SelectMediaEntity, MediaItemBinding> {

    public SelectMediaAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    public boolean selectMode;

    @Override
    public final void convert(BaseDataBindingHolder<MediaItemBinding> holder, SelectMediaEntity item) {
        bindMedia(holder, item);
    }

    public final void bindMedia(BaseDataBindingHolder holder, SelectMediaEntity item) {
        super.convert(holder, item);
        MediaItemBinding binding = (MediaItemBinding) holder.getDataBinding();
        // The tag view is hidden on every bind, so a recycled cell never carries it over.
        binding.tagView.setVisibility(View.GONE);
        Glide.with(this.getContext()).load(item.getPath()).into(binding.mediaImage);
        // Outside select mode the icon stays invisible but keeps its space in the layout, whatever
        // each entity's checked flag says.
        if (selectMode) binding.selectIcon.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        else binding.selectIcon.setVisibility(View.INVISIBLE);
    }
}
