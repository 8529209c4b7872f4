package app.ui;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.model.AeExportInfo;

import flc.ast.R;
import flc.ast.bean.ChildBean;

import stark.common.basic.utils.TimeUtil;

/**
 * One provider class serves every item kind, chosen by type; convert and getLayoutId must agree on
 * which views each type's layout has.
 */
public final class ImageItemProvider extends BaseItemProvider {
    public final int type;

    public ImageItemProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        // Each case casts o to that type's item class, so an item of the wrong class throws
        // ClassCastException.
        switch (type) {

            case 0:
                String path = (String) o;
                baseViewHolder.setImageDrawable(R.id.iv_apk_icon, AppUtils.getAppIcon(path));
                baseViewHolder.setText(R.id.tv_name, AppUtils.getAppName(path));
                // The version is shown wrapped in parentheses, for example "(1.2)".
                baseViewHolder.setText(R.id.tv_apk_version, "(" + AppUtils.getAppVersionName(path) + ")");
                baseViewHolder.setText(R.id.tv_apk_package, path);
                break;
            case 1:
                AeExportInfo info = (AeExportInfo) o;
                baseViewHolder.setImageDrawable(R.id.iv_apk_icon, AppUtils.getAppIcon(info.packageName));
                baseViewHolder.setText(R.id.tv_name, info.appName);
                baseViewHolder.setText(R.id.tv_apk_version, "(" + info.versionName + ")");
                baseViewHolder.setText(R.id.tv_apk_size, ConvertUtils.byte2FitMemorySize(info.fileSize, 2));
                baseViewHolder.setText(R.id.tv_apk_time, TimeUtil.timeByPattern(info.exportTime, "yyyy-MM-dd HH:mm"));
                break;
            case 3:
                ChildBean childBean = (ChildBean) o;
                // Only the first UTF-16 unit of the name is shown; for an empty or null name,
                // tv_name_head is not set and keeps whatever it last showed.
                if (!TextUtils.isEmpty(childBean.getName())) {
                    baseViewHolder.setText(R.id.tv_name_head, childBean.getName().substring(0, 1));
                }
                baseViewHolder.setText(R.id.tv_name, childBean.getName());
                baseViewHolder.setText(R.id.tv_contract, childBean.getTell());
                break;
        }
    }

    @Override
    public int getItemViewType() {
        // Every type reports view type 1.
        switch (type) {
            case 0:
            case 1:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_my_app;
            case 1:
                return R.layout.item_apk;
            case 3:
            default:
                return R.layout.item_address_book_emergency_contact;
        }
    }
}
