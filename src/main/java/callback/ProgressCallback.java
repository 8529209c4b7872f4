package callback;

/**
 * Told how a video export goes: its progress in percent, then the output path or a failure.
 */
public interface ProgressCallback {
    /**
     * Percent rounded from the editor's fraction, so 0.5 gives 50; ExportProgressListener calls
     * this on the main thread.
     */
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
