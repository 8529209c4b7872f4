package app.runner;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.ZipCompressCallback;

/**
 * Work handed to the main thread: kind 26 tells that the archive was made and shows it in the folder.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PhoneRamActivity activity = ((ZipCompressCallback) target).activity;
        ToastUtils.showShort(R.string.file_compress_success);
        PhoneRamActivity.loadFolder(activity, PhoneRamActivity.getCurrentRootPath(activity));
    }
}
