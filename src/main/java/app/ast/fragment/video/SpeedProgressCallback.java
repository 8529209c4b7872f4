/*
 * Drives the speed edit for a VideoSpeedFragment. applySpeedProgress turns a seek-bar position
 * into a playback rate and stores it both on the fragment and on the bar. The ProgressCallback
 * methods report the speed job's progress, failure and result. On success the new file becomes the
 * edit activity's main path, and the fragment then returns to the main panel.
 */
package app.ast.fragment.video;

import app.ui.binding.SeekBarBase;

import android.content.res.Resources;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.activity.edit.VideoEditActivity;

import listener.SeekBarListener;

import callback.ProgressCallback;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SpeedProgressCallback implements ProgressCallback, SeekBarListener {
    public final VideoSpeedFragment fragment;

    public SpeedProgressCallback(VideoSpeedFragment videoSpeedFragment) {
        this.fragment = videoSpeedFragment;
    }

    // 应用进度条的速度值
    public void applySpeedProgress(int progress) {
        // Maps the bar position, out of 100 steps, onto the speed range 0.25 to 4.0.
        float value = ProgressConvertUtil.progress2value(progress, 0.25F, 4.0F, 100);

        this.fragment.mCurSpeed = value;
        ((SeekBarBase) this.fragment.mDataBinding).seekBar.leftSeekBtnFloatValue = value;
    }

    @Override  // callback.ProgressCallback
    public void onFailure() {
        this.fragment.dismissDialog();
        // The failure toast is built by hand so it can be centred on screen.
        ToastUtils toast = ToastUtils.make();
        toast.setGravity(Gravity.CENTER, 0, 0);
        String string;
        try {
            string = Utils.getApp().getString(R.string.video_speed_failed);
        } catch (Resources.NotFoundException e) {
            // 找不到资源时显示资源id
            e.printStackTrace();
            string = String.valueOf(2131887149);
        }
        toast.show(string);
    }

    @Override  // callback.ProgressCallback
    public void onProgress(int progress) {
        VideoSpeedFragment videoSpeedFragment = this.fragment;
        // progress arrives as a whole percent, so 37 shows as the progress label followed by 37%.
        videoSpeedFragment.showDialog(videoSpeedFragment.getString(R.string.video_speed_progress) + progress + "%");
    }

    @Override  // callback.ProgressCallback
    public void onSuccess(String s) {
        this.fragment.dismissDialog();
        ToastUtils.showShort(R.string.video_speed_done);
        VideoEditActivity editActivity = this.fragment.mVideoEditActivity;
        // changeMainPath runs before backToMain, so the sped-up file is the main path by the time
        // the fragment leaves.
        editActivity.changeMainPath(s, true);
        this.fragment.backToMain();
    }
}
