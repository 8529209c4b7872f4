/*
 * Reports progress, failure and success of filter, trim and rotate jobs to the fragment that
 * started them. taskType picks that fragment: 0 for VideoFilterFragment, 1 for
 * VideoTailorFragment, and any other value for VideoRotateFragment. Progress updates the dialog
 * text, and failure closes the dialog and shows a toast. A filter result only replaces mFilterPath
 * and the player source. A trim result becomes the activity's main path and resets the trim range.
 * A rotate result is passed to RotateSuccessTask on the UI thread.
 */
package app.ast.fragment.video;

import flc.ast.R;

import app.ui.binding.TrackViewBlockBinding;

import android.content.res.Resources;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import callback.ProgressCallback;

import stark.common.basic.utils.MediaUtil;

// 视频滤镜、剪裁和旋转处理的ProgressCallback回调
public final class VideoTaskCallback implements ProgressCallback {
    /**
     * fragment must be the subclass that taskType names, or the casts throw ClassCastException.
     */
    public final int taskType;
    public final BaseEditVideoFragment fragment;

    public VideoTaskCallback(BaseEditVideoFragment fragment, int taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
    }

    @Override // callback.ProgressCallback
    public final void onFailure() {
        switch (taskType) {
            case 0:
                VideoFilterFragment videoFilterFragment = (VideoFilterFragment) fragment;
                videoFilterFragment.dismissDialog();
                // The filter failure toast is centred on screen, as is the trim failure toast
                // below.
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String string;
                try {
                    string = Utils.getApp().getString(R.string.video_filter_failed);
                } catch (Resources.NotFoundException e) {
                    // 找不到资源时显示资源id
                    e.printStackTrace();
                    string = String.valueOf(2131887134);
                }
                toast.show(string);
                return;
            case 1:
                VideoTailorFragment videoTailorFragment = (VideoTailorFragment) fragment;
                videoTailorFragment.dismissDialog();
                ToastUtils toast2 = ToastUtils.make();
                toast2.setGravity(Gravity.CENTER, 0, 0);
                String string2;
                try {
                    string2 = Utils.getApp().getString(R.string.video_tailor_failed);
                } catch (Resources.NotFoundException e) {
                    // 找不到资源时显示资源id
                    e.printStackTrace();
                    string2 = String.valueOf(2131887155);
                }
                toast2.show(string2);
                return;
            default:
                VideoRotateFragment videoRotateFragment = (VideoRotateFragment) fragment;
                videoRotateFragment.dismissDialog();
                // The rotate branch uses a plain short toast built from the fragment's own string.
                ToastUtils.showShort(videoRotateFragment.getString(R.string.video_rotate_failed));
                return;
        }
    }

    @Override // callback.ProgressCallback
    public final void onProgress(int i) {
        switch (taskType) {
            case 0:
                VideoFilterFragment videoFilterFragment = (VideoFilterFragment) fragment;
                StringBuilder sb = new StringBuilder();
                sb.append(videoFilterFragment.getString(R.string.video_filter_progress));
                // i is already a whole percent, so 40 shows as the label followed by 40%.
                sb.append(i);
                sb.append("%");
                videoFilterFragment.showDialog(sb.toString());
                return;
            case 1:
                VideoTailorFragment videoTailorFragment = (VideoTailorFragment) fragment;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(videoTailorFragment.getString(R.string.video_tailor_progress));
                sb2.append(i);
                sb2.append("%");
                videoTailorFragment.showDialog(sb2.toString());
                return;
            default:
                ((VideoRotateFragment) fragment).showDialog(fragment.getString(R.string.video_rotate_progress, new Object[]{i + "%"}));
                return;
        }
    }

    @Override // callback.ProgressCallback
    public final void onSuccess(final String str) {
        switch (taskType) {
            case 0:
                VideoFilterFragment videoFilterFragment = (VideoFilterFragment) fragment;
                videoFilterFragment.dismissDialog();
                // Order matters here: mPlayVideo takes the previous mFilterPath before mFilterPath
                // is replaced by str, and the player is then pointed at str.
                videoFilterFragment.mVideoEditActivity.mPlayVideo = videoFilterFragment.mFilterPath;
                videoFilterFragment.mFilterPath = str;
                videoFilterFragment.mVideoEditActivity.mVideoView.setUp(videoFilterFragment.mFilterPath, true, "");
                // seekTo(1L) followed by startPlayLogic restarts playback near the start of the
                // filtered file.
                videoFilterFragment.mVideoEditActivity.mVideoView.seekTo(1L);
                videoFilterFragment.mVideoEditActivity.mVideoView.startPlayLogic();
                return;
            case 1:
                ToastUtils.showShort(R.string.video_tailor_done);
                VideoTailorFragment videoTailorFragment = (VideoTailorFragment) fragment;
                // Zeroing both times clears the trim range that was just applied.
                videoTailorFragment.tailorStartTime = 0;
                videoTailorFragment.tailorEndTime = 0;
                videoTailorFragment.dismissDialog();
                videoTailorFragment.mVideoEditActivity.changeMainPath(str, true);
                ((TrackViewBlockBinding) videoTailorFragment.mDataBinding).trackView.loadVideo(MediaUtil.getDuration(videoTailorFragment.mVideoEditActivity.getMainPath()), MediaUtil.getDuration(videoTailorFragment.mVideoEditActivity.getMainPath()), videoTailorFragment.mVideoEditActivity.getMainPath());
                videoTailorFragment.backToMain();
                return;
            default:
                VideoRotateFragment videoRotateFragment = (VideoRotateFragment) fragment;
                videoRotateFragment.dismissDialog();
                // The rotate result is posted to the UI thread, where RotateSuccessTask closes the
                // dialog again and updates mRotatePath and the player.
                videoRotateFragment.getActivity().runOnUiThread(new RotateSuccessTask(this, str));
                return;
        }
    }
}
