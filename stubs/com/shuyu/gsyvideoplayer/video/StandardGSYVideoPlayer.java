// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer: a plain Android
// VideoView with back and full-screen buttons, playing the given file; the video size is read from the file.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView mVideoView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private boolean mLooping;
    private int mVideoWidth;
    private int mVideoHeight;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        // Both buttons are bare ImageViews with no icon or click action here, unlike
        // GSYVideoPlayer's.
        addView(mBackButton, new LayoutParams(96, 96, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(96, 96, Gravity.BOTTOM | Gravity.END));
        mVideoView.setOnPreparedListener(player -> player.setLooping(mLooping));
    }

    /**
     * Here cacheWithPlay and title are ignored, though GSYVideoPlayer uses them for its play cache
     * and its title bar.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mVideoView.setVideoPath(url);
        mVideoWidth = 0;
        mVideoHeight = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            mVideoWidth = width == null ? 0 : Integer.parseInt(width);
            mVideoHeight = height == null ? 0 : Integer.parseInt(height);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    public void seekTo(long position) {
        mVideoView.seekTo((int) position);
    }

    public void startPlayLogic() {
        mVideoView.start();
    }

    public void onVideoPause() {
        mVideoView.pause();
    }

    public void release() {
        mVideoView.stopPlayback();
    }

    public boolean isInPlayingState() {
        return mVideoView.isPlaying();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }
}
