/*
 * Saves the preview's result bitmap as a PNG and reports the outcome. doBackground emits the Uri
 * returned by FileP2pUtil; accept closes the progress dialog, shows a success or failure toast,
 * and finishes the preview only when a Uri was returned.
 */
package app.camera.ui;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PicSaveCallback(PicPreviewActivity picPreviewActivity) {
        this.activity = picPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        PicPreviewActivity picPreviewActivity = this.activity;
        picPreviewActivity.dismissDialog();
        ToastUtils.showShort(uri == null ? R.string.cp_save_fail : R.string.cp_save_success);
        // On failure the activity stays open with its bitmap, so the save can be tried again.
        if (uri != null) {
            picPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicPreviewActivity picPreviewActivity = this.activity;
        observableEmitter.onNext(FileP2pUtil.saveBitmap2Png(picPreviewActivity, picPreviewActivity.mRetBitmap));
    }
}
