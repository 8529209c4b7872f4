/*
 * Finishes a sticker edit on the UI thread, reading an EditResult whose owner is a
 * StickerRenderCallback. taskType 0 deletes the file at input, makes output the activity's main
 * video and returns to the main panel. Any other value shows a failure toast and closes the
 * dialog, leaving the main path as it was.
 */
package app.ast.fragment.video;

import flc.ast.R;

import app.device.EditResult;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

// 添加贴图编辑任务的回调
public final class StickerResultTask implements Runnable {
    private final int taskType;
    private final EditResult result;

    public StickerResultTask(EditResult editResult, int i) {
        this.taskType = i;
        this.result = editResult;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        EditResult editResult = this.result;
        switch (i) {
            case 0:
                FileUtils.delete((String) editResult.input);
                ((StickerRenderCallback) editResult.owner).fragment.dismissDialog();
                ToastUtils.showShort(R.string.video_sticker_done);

                ((StickerRenderCallback) editResult.owner).fragment.mVideoEditActivity.changeMainPath((String) editResult.output, true);
                ((StickerRenderCallback) editResult.owner).fragment.backToMain();
                break;
            default:
                ToastUtils.showShort(R.string.video_sticker_failed);
                ((StickerRenderCallback) editResult.owner).fragment.dismissDialog();
                break;
        }
    }
}
