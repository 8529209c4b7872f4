/*
 * Fills one list row per ApkBean by looking up the installed package named in the bean: its icon,
 * label, version name and the size of its installed file. The framework calls convert for each
 * visible row, which hands off to bindApk, and the selectable flag decides which of two icons the
 * row shows.
 */
package app.adapter;

import app.ui.binding.ImageRowLayoutBinding;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ApkBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class ApkAdapter extends BaseDBRVAdapter<ApkBean, ImageRowLayoutBinding> {
    public ApkAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * When true, rows show the right icon with each item's selection state; when false, the center
     * icon shows instead. It is read only at bind time, so a change appears once rows are rebound.
     */
    public boolean selectable;

    @Override
    public final void convert(BaseDataBindingHolder<ImageRowLayoutBinding> holder, ApkBean item) {
        bindApk(holder, (ApkBean) item);
    }

    public final void bindApk(BaseDataBindingHolder holder, ApkBean item) {
        super.convert(holder, item);
        ImageRowLayoutBinding binding = (ImageRowLayoutBinding) holder.getDataBinding();
        binding.leftIcon.setImageDrawable(AppUtils.getAppIcon(item.pkgName));
        String name = AppUtils.getAppName(item.pkgName);
        binding.subtitleText.setText(name);
        // The title joins the file_size string, the version name and, after three spaces, the size
        // of the installed file found through the package's app path.
        String content = getContext().getString(R.string.file_size) +
            AppUtils.getAppVersionName(item.pkgName) + "   " + FileUtils.getSize(AppUtils.getAppPath(item.pkgName));
        binding.titleText.setText(content);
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
