/*
 * Finishes a subtitle edit on the UI thread for a MediaEditorListener whose owner is a
 * TextBitmapCallback. taskType 0 closes the dialog, shows a toast, makes outputPath the activity's
 * main video and returns to the main panel. Any other value shows a toast, deletes the output file
 * and closes the dialog.
 */
package app.ast.fragment.video;

import flc.ast.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

// 添加字幕编辑任务的回调
public final class TextEditTask implements Runnable {
    private final int taskType;
    private final MediaEditorListener listener;

    public TextEditTask(MediaEditorListener mediaEditorListener, int i) {
        this.taskType = i;
        this.listener = mediaEditorListener;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        MediaEditorListener mediaEditorListener = this.listener;
        switch (i) {
            case 0:
                ((TextBitmapCallback) mediaEditorListener.owner).fragment.dismissDialog();
                ToastUtils.showShort(R.string.video_text_done);

                ((TextBitmapCallback) mediaEditorListener.owner).fragment.mVideoEditActivity.changeMainPath(mediaEditorListener.outputPath, true);
                ((TextBitmapCallback) mediaEditorListener.owner).fragment.backToMain();
                break;
            default:
                ToastUtils.showShort(R.string.video_text_failed);
                // On failure the output mp4 is removed and the main path stays unchanged.
                FileUtils.delete(mediaEditorListener.outputPath);
                ((TextBitmapCallback) mediaEditorListener.owner).fragment.dismissDialog();
                break;
        }
    }
}
