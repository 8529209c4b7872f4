package app.adapter;

import app.ui.binding.ImageRowLayoutBinding;

import android.view.View;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ApkBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Binds ApkBean rows, reading the icon, name and sizes from the pkgName field as a path.
 */
public final class ApkAdapter extends BaseDBRVAdapter {
    public ApkAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    public boolean selectable;

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindApk(holder, (ApkBean) item);
    }

    public final void bindApk(BaseDataBindingHolder holder, ApkBean item) {
        super.convert(holder, item);
        ImageRowLayoutBinding binding = (ImageRowLayoutBinding) holder.getDataBinding();
        binding.leftIcon.setImageDrawable(h_2.r(item.pkgName));
        String name = h_2.v(item.pkgName);
        binding.subtitleText.setText(name);
        String content = getContext().getString(R.string.file_size) +
            h_2.y(item.pkgName) + "   " + j_2.q(h_2.w(item.pkgName));
        binding.titleText.setText(content);
        // Right icon and center icon are mutually exclusive: selection mode shows the check state,
        // otherwise the center icon replaces it.
        if (selectable) {
            binding.rightIcon.setSelected(item.isSelected());
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.centerIcon.setVisibility(View.GONE);
        } else {
            binding.centerIcon.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.GONE);
        }
    }
}
