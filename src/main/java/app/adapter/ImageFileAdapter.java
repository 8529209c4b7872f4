package app.adapter;

import binding.ItemImageFileBinding;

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
        // The base binding runs first; the image is then loaded afterwards so it overrides
        // anything the base set on ivImage.
        super.convert((BaseDataBindingHolder) baseViewHolder, file);
        ItemImageFileBinding dataBinding = (ItemImageFileBinding) ((BaseDataBindingHolder) baseViewHolder).getDataBinding();
        // Glide is bound to the adapter context and drops the request if that context is
        // destroyed.
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.ivImage);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        File file = (File) obj;
        super.convert(baseDataBindingHolder, file);
        ItemImageFileBinding dataBinding = (ItemImageFileBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.ivImage);
    }
}
