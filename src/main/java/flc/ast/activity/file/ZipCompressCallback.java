package flc.ast.activity.file;

import app.runner.TaskRunnable;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.j_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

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
            File sourceFile = j_2.l(str);
            File targetFile = j_2.l(str2);
            if (sourceFile == null || targetFile == null) {
                result = false;
            } else {
                ZipOutputStream zipOutputStream = null;
                try {
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(targetFile));
                    result = h_2.q0(sourceFile, "", zipOutputStream);
                } finally {
                    if (zipOutputStream != null) {
                        zipOutputStream.close();
                    }
                }
            }
            observableEmitter.onNext(result);
        } catch (IOException e) {
            observableEmitter.onNext(Boolean.FALSE);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        PhoneRamActivity activity2 = this.activity;
        activity2.dismissDialog();
        if (bool == null) {
            U_2.c(R.string.compressing_created_fail);
        } else if (bool.booleanValue()) {
            activity2.runOnUiThread(new TaskRunnable(this, 26));
        } else {
            U_2.c(R.string.compressing_created_tip);
        }
    }
}
