package app.ast.fragment.video;

import app.device.EditResult;

import com.blankj.utilcode.util.U_2;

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
                // The input sticker image file is removed after a successful render.
                com.blankj.utilcode.util.j_2.h((String) editResult.input);
                ((StickerRenderCallback) editResult.owner).fragment.dismissDialog();
                U_2.c(2131887154);

                ((StickerRenderCallback) editResult.owner).fragment.mVideoEditActivity.changeMainPath((String) editResult.output, true);
                ((StickerRenderCallback) editResult.owner).fragment.backToMain();
                break;
            default:
                U_2.c(2131887152);
                ((StickerRenderCallback) editResult.owner).fragment.dismissDialog();
                break;
        }
    }
}
