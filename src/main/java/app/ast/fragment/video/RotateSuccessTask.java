/*
 * Applies a finished rotation on the UI thread: it closes the rotate fragment's dialog, records
 * the new file as mRotatePath and as the activity's mPlayVideo, and restarts the player on it.
 */
package app.ast.fragment.video;

public final class RotateSuccessTask implements Runnable {
    public final String path;
    public final VideoTaskCallback parent;

    public RotateSuccessTask(VideoTaskCallback parent, String path) {
        this.parent = parent;
        this.path = path;
    }

    @Override
    public final void run() {
        VideoTaskCallback parent = this.parent;
        ((VideoRotateFragment) parent.fragment).dismissDialog();
        VideoRotateFragment fragment = (VideoRotateFragment) parent.fragment;
        String path = this.path;

        fragment.mRotatePath = path;

        // mPlayVideo and the player source get the same path, so the two stay in step.
        fragment.mVideoEditActivity.mPlayVideo = path;
        fragment.mVideoEditActivity.mVideoView.setUp(path, true, "");
        fragment.mVideoEditActivity.mVideoView.seekTo(1L);
        fragment.mVideoEditActivity.mVideoView.startPlayLogic();
    }
}
