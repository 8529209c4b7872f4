/*
 * Binds ChildBean rows in a data-binding list: both convert overloads cast the item and pass it to
 * bind, which runs the base binding, loads the bean's path into the head image with Glide, and
 * hides the content text and the delete icon.
 */
package app.adapter;

import android.view.View;

import binding.ItemChildBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ChildBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ChildListAdapter extends BaseDBRVAdapter {
    public ChildListAdapter(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        bind((BaseDataBindingHolder) baseViewHolder, (ChildBean) obj);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        bind(baseDataBindingHolder, (ChildBean) obj);
    }

    public final void bind(BaseDataBindingHolder baseDataBindingHolder, ChildBean childBean) {
        super.convert(baseDataBindingHolder, childBean);
        ItemChildBinding dataBinding = (ItemChildBinding) baseDataBindingHolder.getDataBinding();
        // Both views are set to GONE on every bind, so a recycled row never shows them for any
        // child.
        dataBinding.tvContent.setVisibility(View.GONE);
        Glide.with(getContext()).load(childBean.getPath()).into(dataBinding.ivHead);
        dataBinding.ivDelete.setVisibility(View.GONE);
    }
}
