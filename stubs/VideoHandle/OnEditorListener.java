// Stand-in for EpMedia's VideoHandle.OnEditorListener: told how an FFmpeg edit went.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
