package dispatch;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.edit.PicEditActivity;
import picedit.PicSaveCallback;
import stark.common.basic.utils.FileUtil;

/**
 * Work handed to the main thread by kind: 13 ends a photo save (value is the picture's public address):
 * the picture also joins the edit history (myRecord), the history is told of the change and the editor
 * closes.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public DispatchRunnable(Object target, Object value, int kind, boolean ignored) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 13 does nothing.
        switch (kind) {
            case 13:
                // target must be a PicSaveCallback, or this cast throws.
                PicEditActivity activity = ((PicSaveCallback) target).activity;
                // Every save writes to a newly generated path under /myRecord.
                ImageUtils.save(activity.getMainBit(), FileUtil.generateFilePath("/myRecord", ".jpg"), Bitmap.CompressFormat.JPEG);
                activity.sendBroadcast(new Intent("javac.broadcast.history.data.change"));
                ToastUtils.showShort(R.string.save_success);
                // The broadcast and the toast are sent before the editor closes, while the
                // activity can still send them.
                activity.finish();
                break;
        }
    }
}
