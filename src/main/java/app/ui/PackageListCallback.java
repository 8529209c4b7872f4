/*
 * Fetches the names of the installed non-system packages in the background through RxUtil. When
 * the list arrives, it dismisses the activity's loading dialog first and then hands the list to
 * the app-list fragment.
 */
package app.ui;

import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PackageListCallback implements RxUtil.Callback<List<String>>{

    public final AeDefApkInfoActivity activity;

    public final AeAppListFragment fragment;

    public PackageListCallback(AeDefApkInfoActivity activity, AeAppListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> packageNames) {
        activity.dismissDialog();
        fragment.setPackageNames(packageNames);
    }
}
