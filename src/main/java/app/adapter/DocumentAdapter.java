/*
 * Binds ChildBean items to a two-line row showing the file name and its readable size, both worked
 * out from the bean's path on each bind. convert casts every item to ChildBean, so only ChildBean
 * items may be added.
 */
package app.adapter;

import app.ui.binding.DocumentItemBinding;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class DocumentAdapter extends BaseDBRVAdapter {
    public DocumentAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindDocument(holder, (ChildBean) item);
    }

    public final void bindDocument(BaseDataBindingHolder holder, ChildBean item) {
        super.convert(holder, item);
        DocumentItemBinding binding = (DocumentItemBinding) holder.getDataBinding();
        binding.titleText.setText(FileUtils.getFileName(item.getPath()));
        binding.subtitleText.setText(FileUtils.getSize(item.getPath()));
    }
}
