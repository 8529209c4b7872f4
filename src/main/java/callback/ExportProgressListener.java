/*
 * Relays an FFmpeg editor's callbacks to a ProgressCallback, posting each one to the main looper
 * so the callback can touch views. Success passes the output path given at construction, and
 * progress is turned into a whole percent.
 */
package callback;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import editor.VideoEditManager;

/**
 * Hands an FFmpeg edit's progress and result to a ProgressCallback on the main thread; success reports the
 * output path.
 */
public final class ExportProgressListener implements OnEditorListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final VideoEditManager manager;
    public final ProgressCallback callback;
    public final String outPath;
    public final int type;

    public ExportProgressListener(VideoEditManager manager, ProgressCallback callback, String outPath, int type) {
        this.manager = manager;
        this.callback = callback;
        this.outPath = outPath;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        MAIN.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        MAIN.post(callback::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // Scales the editor's fraction to a percent and rounds it, so 0.456 becomes 46.
        MAIN.post(() -> callback.onProgress(Math.round(progress * 100)));
    }
}
