package app.ast.fragment.video;

import com.blankj.utilcode.util.U_2;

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
                videoMusicFragment.dismissDialog();
                // The intermediate output file is removed once the music result is ready.
                com.blankj.utilcode.util.j_2.h(mediaEditorListener.outputPath);
                videoMusicFragment.mVideoEditActivity.mPlayVideo = videoMusicFragment.mMusicPath;
                videoMusicFragment.mVideoEditActivity.mVideoView.setUp(videoMusicFragment.mMusicPath, true, "");
                // Seeking to 1 ms shows the first frame before playback starts.
                videoMusicFragment.mVideoEditActivity.mVideoView.seekTo(1);
                videoMusicFragment.mVideoEditActivity.mVideoView.startPlayLogic();
                break;
            default:
                ((VideoMusicFragment) mediaEditorListener.owner).dismissDialog();
                U_2.c(2131887142);
                break;
        }
    }
}
