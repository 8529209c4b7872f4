/*
 * Trims the main video to a range picked on a track view. initView and onShow both reset the range
 * to zero and load the main video into the track view in clip mode, passing its duration twice. Of
 * the slider callbacks, only the left and right clip ones do anything: each copies the current
 * clipLeft and clipRight into tailorStartTime and tailorEndTime. applyTailorVideo then pauses
 * playback, shows a progress dialog and hands the main path and range to the shared
 * VideoEditManager's tailor call, along with a VideoTaskCallback.
 */
package app.ast.fragment.video;

import app.ui.binding.TrackViewBlockBinding;

import android.graphics.Color;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.MediaUtil;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;

import manager.VideoEditManagerHolder;

public class VideoTailorFragment extends BaseEditVideoFragment<TrackViewBlockBinding> implements ClipVideoListener {

    public static final int INDEX = 0;
    
    /**
     * The range bounds use the same units that MediaUtil.getDuration gives to the track view. When
     * both are 0, no clip slider has reported since the last reset.
     */
    long tailorStartTime;
    long tailorEndTime;

    public static VideoTailorFragment newInstance() {
        return new VideoTailorFragment();
    }

    public void applyTailorVideo() {
        // The check fails only when both bounds are 0, so a range that starts at 0 with a non-zero
        // end is accepted. Example: dragging only the right slider to 5000 gives (0, 5000), and
        // trimming goes ahead.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.video_edit_tailor_warn);
        } else {
            if (mVideoEditActivity.mVideoView.isInPlayingState()) {
                mVideoEditActivity.mVideoView.onVideoPause();
            }
            showDialog(getString(R.string.video_edit_tailor_ing) + "0%");
            VideoEditManagerHolder.manager.tailor(mVideoEditActivity.getMainPath(), tailorStartTime, tailorEndTime, new VideoTaskCallback(this, 1));
        }
    }

    @Override
    public void backToMain() {
        mVideoEditActivity.mVideoView.setUp(mVideoEditActivity.getMainPath(), true, "");
        mVideoEditActivity.mVideoView.seekTo(1);
        mVideoEditActivity.mVideoView.startPlayLogic();
        mVideoEditActivity.mode = 0;
        mVideoEditActivity.showFunc();
    }

    @Override
    public void initView() {
        tailorStartTime = 0L;
        tailorEndTime = 0L;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        // The duration is read from the same file twice, once for each of the first two arguments.
        mDataBinding.trackView.loadVideo(MediaUtil.getDuration(mVideoEditActivity.getMainPath()), MediaUtil.getDuration(mVideoEditActivity.getMainPath()), mVideoEditActivity.getMainPath());
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FF168EFD"));
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void initData() {
        onShow();
    }

    @Override
    public void onShow() {
        mVideoEditActivity.mode = 1;
        // Resetting on every show drops any range left from an earlier visit, and reloading the
        // track picks up the current main path.
        tailorStartTime = 0L;
        tailorEndTime = 0L;
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(MediaUtil.getDuration(mVideoEditActivity.getMainPath()), MediaUtil.getDuration(mVideoEditActivity.getMainPath()), mVideoEditActivity.getMainPath());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_one;
    }

    /**
     * Only clip slider events update the range; the split and crop callbacks are left empty.
     */
    @Override
    public void splitFirstSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void splitSecondSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void cropFirstLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void cropFirstRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void cropSecondLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void cropSecondRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
    }

    @Override
    public void clipLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
        // Both bounds are copied on either slider event, so the pair always matches the last
        // positions reported for both sliders.
        tailorStartTime = clipLeft;
        tailorEndTime = clipRight;
    }

    @Override
    public void clipRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight) {
        tailorStartTime = clipLeft;
        tailorEndTime = clipRight;
    }
}
