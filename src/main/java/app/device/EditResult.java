package app.device;

import VideoHandle.OnEditorListener;

import app.ast.fragment.video.StickerRenderCallback;
import app.ast.fragment.video.StickerResultTask;

/**
 * The end of an FFmpeg edit handed on by kind: 28 finishes a video sticker (StickerResultTask on the main
 * thread, 0 on success, 1 on failure).
 */
public final class EditResult implements OnEditorListener {
    public final Object owner;
    public final Object input;
    public final Object output;
    public final int kind;

    /**
     * When kind is 28, owner must be a StickerRenderCallback, since both callbacks cast it without
     * checking.
     */
    public EditResult(Object owner, Object input, Object output, int kind) {
        this.owner = owner;
        this.input = input;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            // Other kinds fall through the switch and do nothing.
            case 28:
                ((StickerRenderCallback) owner).fragment.getActivity().runOnUiThread(new StickerResultTask(this, 0));
                break;
        }
    }

    @Override
    public void onFailure() {
        switch (kind) {
            case 28:
                ((StickerRenderCallback) owner).fragment.getActivity().runOnUiThread(new StickerResultTask(this, 1));
                break;
        }
    }

    /**
     * Progress is ignored for every kind.
     */
    @Override
    public void onProgress(float progress) {
    }
}
