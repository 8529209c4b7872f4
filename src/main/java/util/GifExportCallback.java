/*
 * Receives an export's progress, success and failure, and acts only for kind 23, on
 * VideoGifActivity. Progress updates the loading dialog text. Success saves a copy into the record
 * folder and announces it. Failure closes the dialog with a message. Any other kind is ignored by
 * all three callbacks.
 */
package util;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import callback.ProgressCallback;

import flc.ast.R;
import flc.ast.activity.edit.VideoGifActivity;

import stark.common.basic.utils.FileUtil;

/**
 * An export's progress handed on by kind: 23 is the GIF export of VideoGifActivity, shown in its dialog; the
 * finished GIF joins the edit history (myRecord).
 */
public final class GifExportCallback implements ProgressCallback {
    public final Object target;
    public final int kind;

    public GifExportCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgress(int progress) {
        switch (kind) {
            case 23:
                VideoGifActivity activity = (VideoGifActivity) target;
                // The percent is formatted into the string resource: progress 37 passes "37%" as
                // its argument. showDialog is called again on every update.
                activity.showDialog(activity.getString(R.string.video_star_edit, progress + "%"));
                break;
        }
    }

    @Override
    public void onSuccess(String path) {
        switch (kind) {
            case 23:
                VideoGifActivity activity = (VideoGifActivity) target;
                activity.dismissDialog();
                // The output is copied, not moved, to a newly generated .gif path under /myRecord.
                // The history change broadcast is then sent so that receivers of that action can
                // reload.
                FileUtils.copy(path, FileUtil.generateFilePath("/myRecord", ".gif"));
                activity.sendBroadcast(new Intent("javac.broadcast.history.data.change"));
                ToastUtils.showShort(R.string.video_gif_saved);
                break;
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
            case 23:
                ((VideoGifActivity) target).dismissDialog();
                ToastUtils.showShort(R.string.video_gif_failed);
                break;
        }
    }
}
