/*
 * Binds ClassifyBean items to an icon-and-two-text row: the category name, its item count followed
 * by the bd_count_item string, and the bean's icon resource; convert only forwards to
 * bindClassify.
 */
package app.adapter;

import app.ui.binding.BaseImageTextBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ClassifyBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ClassifyAdapter extends BaseDBRVAdapter<ClassifyBean, BaseImageTextBinding> {
    public ClassifyAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    public final void convert(BaseDataBindingHolder<BaseImageTextBinding> holder, ClassifyBean item) {
        bindClassify(holder, item);
    }

    public final void bindClassify(BaseDataBindingHolder holder, ClassifyBean item) {
        super.convert(holder, item);
        BaseImageTextBinding binding = (BaseImageTextBinding) holder.getDataBinding();
        binding.subtitleText.setText(item.getClassifyName());
        // The count is concatenated in front of the suffix string, so a count of 12 shows as 12
        // followed directly by that string's text.
        String countStr = item.getClassifyCount() + getContext().getString(R.string.bd_count_item);
        binding.titleText.setText(countStr);
        binding.iconImage.setImageResource(item.getClassifyIcon());
    }
}
