/*
 * Builds the app tab's list. doBackground collects the installed apps that are not system apps
 * into ApkBean rows and emits them once. accept puts that list into the fragment's adapter and
 * closes the loading dialog.
 */
package loader;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.bean.ApkBean;
import flc.ast.fragment.transfer.AppFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the installed apps that are not part of the system for the app tab.
 */
public final class ApkLoadCallback implements RxUtil.Callback<List<ApkBean>> {
    public final AppFragment fragment;

    public ApkLoadCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<ApkBean>> emitter) {
        List<ApkBean> list = new ArrayList<>();
        for (AppUtils.AppInfo info : AppUtils.getAppsInfo()) {
            if (!info.isSystem()) {
                ApkBean bean = new ApkBean();
                // Only the package name is set; every other ApkBean field keeps its default.
                bean.pkgName = info.getPackageName();
                list.add(bean);
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<ApkBean> list) {
        AppFragment.getApkAdapter(fragment).setList(list);
        fragment.dismissDialog();
    }
}
