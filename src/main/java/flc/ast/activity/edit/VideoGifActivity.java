/*
 * Turns a video into a GIF. The file from the path extra plays in a looping player while two seek
 * bars pick a frame rate and a speed from string arrays. Each pick is parsed into mFrame or
 * mSpeed, and the previous value is kept when parsing fails. When onClickCallback receives
 * imageEnd, the export runs through EpEditor.video2Gif with those values, halving the output size
 * for large videos and reporting progress through ExportProgressListener, while imageStart acts as
 * back.
 */
package flc.ast.activity.edit;

import picedit.ItemSelectListener;

import app.ui.binding.SeekBarVideoBaseBinding;

import VideoHandle.EpEditor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

import util.GifExportCallback;

import manager.VideoEditManagerHolder;

import callback.ExportProgressListener;

import editor.VideoEditManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoGifActivity extends BaseAc<SeekBarVideoBaseBinding> implements VideoAllCallBack {
    private StandardGSYVideoPlayer mVideoView;

    private String mGifVideoPath;
    /**
     * Defaults used until a seek bar value parses; initView overwrites them from the seek bars'
     * starting positions.
     */
    private int mFrame = 5;         // gif参数 帧率
    private float mSpeed = 0.3f;    // gif参数 速度
    private String mResultPath;

    /**
     * Static entry points that let code outside the class reach the private updaters of a given
     * activity.
     */
    public static void forwardFrame(VideoGifActivity activity, String frame) {
        activity.updateFrame(frame);
    }

    public static void forwardSpeed(VideoGifActivity activity, String speed) {
        activity.updateSpeed(speed);
    }

    public static void start(Context context, String videoPath) {
        Intent intent = IntentUtil.getIntent(context, VideoGifActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
    }

    @Override
    public void initView() {
        mGifVideoPath = getIntent().getStringExtra("path");
        mVideoView = mDataBinding.videoPlayer;
        mVideoView.setUp(mGifVideoPath, true, "");
        mDataBinding.videoPlayer.seekTo(1);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();

        mDataBinding.imageStart.setOnClickListener(this);
        mDataBinding.imageEnd.setOnClickListener(this);
        String[] frames = getResources().getStringArray(R.array.video_gif_key);
        // Maps seek bar progress to an array index. Example: progress 50 of max 100 with 5 ticks
        // gives 0.5 × 4 = 2, so frames[2] is used; the array needs at least as many entries as the
        // bar has ticks.
        int index = (int) ((mDataBinding.seekBarStart.getProgress() * 1.f / mDataBinding.seekBarStart.getMax()) *
            (mDataBinding.seekBarStart.getTickCount() - 1));
        updateFrame(frames[index]);
        // Each listener gets the same array that set the initial value, and the two listeners
        // differ by the last argument, 0 or 1.
        mDataBinding.seekBarStart.setOnSeekChangeListener(new ItemSelectListener(this, frames, 0));
        String[] values = getResources().getStringArray(R.array.video_exchange);
        index = (int) ((mDataBinding.seekBarEnd.getProgress() * 1.f / mDataBinding.seekBarEnd.getMax()) *
            (mDataBinding.seekBarEnd.getTickCount() - 1));
        updateSpeed(values[index]);
        mDataBinding.seekBarEnd.setOnSeekChangeListener(new ItemSelectListener(this, values, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks that follow the previous one too quickly are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Only imageStart is handled here; every other view goes to the base class.
        if (v == mDataBinding.imageStart) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(getString(R.string.video_play_error));
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onClickCallback(View viewName) {
        int id = viewName.getId();
        // The export starts from this callback when the view passed in is imageEnd.
        if (viewName == mDataBinding.imageEnd) { // 保存
            exportVideo();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    private void updateFrame(String msg) {
        // The label shows the raw string even when it does not parse, and in that case mFrame
        // keeps its old value.
        mDataBinding.label.setText(getString(R.string.video_gif_frame, msg));
        try {
            int frame = Integer.parseInt(msg);
            mFrame = frame;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSpeed(String msg) {
        try {
            // A value that fails to parse leaves mSpeed unchanged, and no label shows the speed.
            float speed = Float.parseFloat(msg);
            mSpeed = speed;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exportVideo() {
        int frame = mFrame;
        float speed = mSpeed;
        int width = mVideoView.getCurrentVideoWidth();
        int height = mVideoView.getCurrentVideoHeight();
        // 超过 720x720 像素时宽高减半
        if (width * height > 518400) {
            width = width / 2;
            height = height / 2;
        }

        // Playback is paused, and a progress dialog starting at 0% is shown before the export
        // runs.
        mVideoView.onVideoPause();
        showDialog(getString(R.string.video_star_edit, "0%"));
        VideoEditManager videoEditManager = VideoEditManagerHolder.manager;
        String path = mGifVideoPath;
        GifExportCallback exportCallback = new GifExportCallback(this, 23);
        String outPath = WorkPathUtil.generateGifFilePath();
        // Output goes to a freshly generated GIF path, and the listener receives the edit manager,
        // the callback and that same output path.
        EpEditor.video2Gif(path, outPath, frame, width, height, speed,
            new ExportProgressListener(videoEditManager, exportCallback, outPath, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the player only if it is playing, releases it, and then deletes mResultPath when
        // it is non-empty.
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
        mVideoView.release();
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView.isInPlayingState()) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts playback from position 1.
        mVideoView.seekTo(1);
        mVideoView.startPlayLogic();
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
