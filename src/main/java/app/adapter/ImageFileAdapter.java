/*
 * Shows one image per File item: each convert overload casts the item to File, runs the base
 * binding, then loads the file's path with Glide into the binding's image view.
 */
package app.adapter;

import imgedit.binding.ItemBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ImageFileAdapter extends BaseDBRVAdapter {
    public ImageFileAdapter(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        File file = (File) obj;
        // This overload casts the holder to BaseDataBindingHolder, so it works only when the
        // adapter creates data-binding holders; after that it does the same work as the other
        // overload.
        super.convert((BaseDataBindingHolder) baseViewHolder, file);
        ItemBinding dataBinding = (ItemBinding) ((BaseDataBindingHolder) baseViewHolder).getDataBinding();
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.image);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        File file = (File) obj;
        super.convert(baseDataBindingHolder, file);
        ItemBinding dataBinding = (ItemBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.image);
    }
}
