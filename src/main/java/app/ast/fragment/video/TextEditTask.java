package app.ast.fragment.video;

import com.blankj.utilcode.util.U_2;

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
                U_2.c(2131887163);

                ((TextBitmapCallback) mediaEditorListener.owner).fragment.mVideoEditActivity.changeMainPath(mediaEditorListener.outputPath, true);
                ((TextBitmapCallback) mediaEditorListener.owner).fragment.backToMain();
                break;
            default:
                U_2.c(2131887161);
                com.blankj.utilcode.util.j_2.h(mediaEditorListener.outputPath);
                ((TextBitmapCallback) mediaEditorListener.owner).fragment.dismissDialog();
                break;
        }
    }
}
