/*
 * Runs on the UI thread after an add-music edit ends, as posted by MediaEditorListener, with
 * taskType 0 for success and any other value for failure.
 */
package app.ast.fragment.video;

import flc.ast.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

// 添加背景音乐编辑任务的回调
public final class MusicEditTask implements Runnable {
    private final int taskType;
    private final MediaEditorListener listener;

    public MusicEditTask(MediaEditorListener mediaEditorListener, int i) {
        this.taskType = i;
        this.listener = mediaEditorListener;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        MediaEditorListener mediaEditorListener = this.listener;
        switch (i) {
            case 0:
                VideoMusicFragment videoMusicFragment = (VideoMusicFragment) mediaEditorListener.owner;
                // On success the dialog closes, the listener's output file is deleted, and the
                // activity's player is pointed at the fragment's mMusicPath.
                videoMusicFragment.dismissDialog();
                FileUtils.delete(mediaEditorListener.outputPath);
                videoMusicFragment.mVideoEditActivity.mPlayVideo = videoMusicFragment.mMusicPath;
                videoMusicFragment.mVideoEditActivity.mVideoView.setUp(videoMusicFragment.mMusicPath, true, "");
                // seekTo(1) followed by startPlayLogic restarts the player near the start of the
                // new source.
                videoMusicFragment.mVideoEditActivity.mVideoView.seekTo(1);
                videoMusicFragment.mVideoEditActivity.mVideoView.startPlayLogic();
                break;
            default:
                ((VideoMusicFragment) mediaEditorListener.owner).dismissDialog();
                ToastUtils.showShort(R.string.video_music_failed);
                break;
        }
    }
}
