/*
 * Changes the playback speed of the main video. A seek bar, starting at 21, reports to a
 * SpeedProgressCallback bound to this fragment. applySpeedVideo pauses playback, shows a progress
 * dialog and passes the main path and mCurSpeed to the shared VideoEditManager's changeSpeed,
 * along with another SpeedProgressCallback.
 */
package app.ast.fragment.video;

import app.ui.binding.SeekBarBase;

import flc.ast.R;

import manager.VideoEditManagerHolder;

public class VideoSpeedFragment extends BaseEditVideoFragment<SeekBarBase> {

    public static final int INDEX = 3;
    
    private static final int MAX_PROGRESS = 100;
    /**
     * Starts at 1.0, which is the value applySpeedVideo sends if nothing changes it.
     */
    float mCurSpeed = 1.0f;

    public static VideoSpeedFragment newInstance() {
        return new VideoSpeedFragment();
    }

    public void applySpeedVideo() {
        if (mVideoEditActivity.mVideoView.isInPlayingState()) {
            mVideoEditActivity.mVideoView.onVideoPause();
        }
        showDialog(getString(R.string.video_speed_ing) + "0%");
        VideoEditManagerHolder.manager.changeSpeed(mVideoEditActivity.getMainPath(), mCurSpeed, new SpeedProgressCallback(this));
    }

    @Override
    public void backToMain() {
        // Reloads the main path, so the preview shows whatever is now the main video, then resets
        // mode to 0 and shows the function panel.
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        mDataBinding.seekBar.setProgress(21.0f);
        mDataBinding.seekBar.setOnProgressChangedListener(new SpeedProgressCallback(this));
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onShow() {
        mVideoEditActivity.mode = 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_three;
    }
}
