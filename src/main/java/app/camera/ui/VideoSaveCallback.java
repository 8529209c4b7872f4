/*
 * Copies the preview's recorded video from its private file into public storage and reports the
 * result. doBackground emits the Uri that FileP2pUtil returns for mVideoFile's absolute path;
 * accept dismisses the dialog, shows a success or failure toast and closes the preview only when
 * the Uri is non-null.
 */
package app.camera.ui;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        videoPreviewActivity.dismissDialog();
        ToastUtils.showShort(uri == null ? R.string.cp_save_fail : R.string.cp_save_success);
        if (uri != null) {
            videoPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // mVideoFile must be set before this runs, since its path is read directly.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(videoPreviewActivity, videoPreviewActivity.mVideoFile.getAbsolutePath()));
    }
}
