/*
 * Plays the video just recorded and lets the user save it. initData takes the VideoResult from the
 * static field that the camera screen sets, clears that field and hands the file's path to the
 * player. Save shows a dialog and runs VideoSaveCallback through RxUtil, and playback is released
 * when the screen pauses.
 */
package com.valtaza.camera.kit.filter;

import app.camera.binding.VideoTitleBinding;
import app.camera.ui.VideoSaveCallback;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import cn.jzvd.Jzvd;
import flc.ast.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Plays the video just recorded and saves it to the gallery.
 */
public class VideoPreviewActivity extends BaseNoModelActivity<VideoTitleBinding> {
    // Set by the camera screen before it starts this one.
    public static VideoResult sVideoResult;

    public File mVideoFile;

    @Override
    public int onCreate() {
        return R.layout.activity_ck_video_preview;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(R.string.cp_preview).setRightTitle(R.string.cp_save).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                showDialog(getString(R.string.cp_saving));
                RxUtil.create(new VideoSaveCallback(VideoPreviewActivity.this));
            }
        });
    }

    @Override
    public void initData() {
        // Clearing the static keeps a later preview from reusing this recording, and a missing
        // result closes the screen.
        VideoResult result = sVideoResult;
        sVideoResult = null;
        if (result == null) {
            finish();
            return;
        }
        mVideoFile = result.getFile();
        mDataBinding.videoPlayer.setUp(mVideoFile.getAbsolutePath(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases the player when the screen leaves the foreground, so no video keeps
        // playing behind other screens.
        Jzvd.releaseAllVideos();
    }
}
