/*
 * Zips one file or folder for PhoneRamActivity off the UI thread. doBackground resolves both
 * paths, emits false when either cannot be resolved, and otherwise emits the result of
 * ZipUtils.zipFile. accept closes the dialog and shows a failure toast for a false or null result.
 * A true result instead posts a TaskRunnable built from this callback to the UI thread.
 */
package flc.ast.activity.file;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import app.runner.TaskRunnable;


import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class ZipCompressCallback implements RxUtil.Callback {
    public final PhoneRamActivity activity;
    public final String sourcePath;
    public final String targetPath;

    public ZipCompressCallback(PhoneRamActivity phoneRamActivity, String str, String str2) {
        this.activity = phoneRamActivity;
        this.sourcePath = str;
        this.targetPath = str2;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        boolean result;
        try {
            String str = this.sourcePath;
            String str2 = this.targetPath;
            File sourceFile = FileUtils.getFileByPath(str);
            File targetFile = FileUtils.getFileByPath(str2);
            // getFileByPath yields null for a blank path, so a missing source or target gives
            // false without touching the disk.
            if (sourceFile == null || targetFile == null) {
                result = false;
            } else {
                result = ZipUtils.zipFile(sourceFile, targetFile);
            }
            observableEmitter.onNext(result);
        } catch (IOException e) {
            // On an I/O error false is emitted first, and then the error is rethrown wrapped in a
            // RuntimeException.
            observableEmitter.onNext(Boolean.FALSE);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        PhoneRamActivity activity2 = this.activity;
        activity2.dismissDialog();
        // A null value gets its own failure message, separate from the one for a false result.
        if (bool == null) {
            ToastUtils.showShort(R.string.compressing_created_fail);
        } else if (bool.booleanValue()) {
            // Success is handled through TaskRunnable on the UI thread rather than with a toast
            // here.
            activity2.runOnUiThread(new TaskRunnable(this, 26));
        } else {
            ToastUtils.showShort(R.string.compressing_created_tip);
        }
    }
}
