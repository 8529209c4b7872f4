/*
 * Binds ChildBean items to rows showing an app icon, a name, a version-and-size line and a size
 * label. In detail mode the path is treated as a package name and each value is looked up from the
 * installed app. Otherwise the path is treated as an archive file on disk, and its icon is read
 * through the package manager. Both modes end by marking the two text views selected.
 */
package app.adapter;

import app.ui.binding.RoundImageBaseBinding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.ChildBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public final class FileAdapter extends BaseDBRVAdapter {
    public FileAdapter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    /**
     * Chooses how the bean's path is read: true treats it as an installed package name, false as
     * the path of an archive file.
     */
    public boolean detailMode;

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        bindFile(holder, (ChildBean) item);
    }

    public final void bindFile(BaseDataBindingHolder holder, ChildBean item) {
        super.convert(holder, item);
        RoundImageBaseBinding binding = (RoundImageBaseBinding) holder.getDataBinding();
        if (detailMode) {
            binding.roundImage.setImageDrawable(AppUtils.getAppIcon(item.getPath()));
            String name = AppUtils.getAppName(item.getPath());
            binding.titleText.setText(name);
            String content = this.getContext().getString(R.string.file_size) + ":" + AppUtils.getAppVersionName(item.getPath()) +
                "      " + FileUtils.getSize(item.getPath());
            binding.subtitleText.setText(content);
            // In this mode the size label shows the installed file's size, found through the
            // package's app path, while the subtitle sizes the path itself.
            String size = FileUtils.getSize(AppUtils.getAppPath(item.getPath()));
            binding.detailText.setText(size);
        } else {
            Context context = this.getContext();
            String path = item.getPath();
            PackageManager packageManager = context.getPackageManager();
            // Parses the archive without installing it; a null result leaves icon null, so the
            // image view is cleared instead of keeping a recycled icon.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            Drawable icon = null;
            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                // the archive's resources only resolve once its source paths point at the file
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;
                // Decoding the icon can run out of memory on large images; the error is logged and
                // the row shows no icon rather than failing the whole bind.
                try {
                    icon = appInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                }
            }
            binding.roundImage.setImageDrawable(icon);
            String name = FileUtils.getFileName(item.getPath());
            binding.titleText.setText(name);
            String content = this.getContext().getString(R.string.file_size) + ":" + AppUtils.getAppVersionName(item.getPath()) +
                "      " + FileUtils.getSize(item.getPath());
            binding.subtitleText.setText(content);
            String size = FileUtils.getSize(item.getPath());
            binding.detailText.setText(size);
            Log.e("test", "convert: " + item.getPath());
        }
        // Selected text views can scroll long text when the layout sets them up for marquee;
        // setting this on every bind keeps recycled rows in that state.
        binding.titleText.setSelected(true);
        binding.subtitleText.setSelected(true);
    }
}
