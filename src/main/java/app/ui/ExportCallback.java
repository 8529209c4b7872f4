/*
 * Exports one package's apk in the background through RxUtil. doBackground emits the exporter's
 * result, and accept then shows a success or failure toast and dismisses the fragment's progress
 * dialog in both cases.
 */
package app.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class ExportCallback implements RxUtil.Callback<Boolean> {

    public final AeAppListFragment fragment;

    public final String packageName;

    public ExportCallback(AeAppListFragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(AeExporter.getInstance().export(packageName));
    }

    @Override
    public void accept(Boolean result) {
        // A null result counts as failure, which also keeps the Boolean unboxing from throwing.
        if (result != null && result) {
            ToastUtils.showShort(fragment.getString(R.string.ae_tip_export_suc));
        } else {
            ToastUtils.showShort(fragment.getString(R.string.ae_tip_export_err));
        }
        fragment.dismissDialog();
    }
}
