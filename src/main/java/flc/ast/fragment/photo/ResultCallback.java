/*
 * Receives a result bitmap for PhotoResumeFragment. Kind 0 stores the bitmap on the fragment and
 * shows it as a preview. Any other kind installs it as the main bitmap and returns to the main
 * menu.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;

import stark.common.apis.ResultListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

public final class ResultCallback implements ResultListener {
    public final int kind;

    public final PhotoResumeFragment fragment;

    public ResultCallback(PhotoResumeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap)result;
                PhotoResumeFragment fragment = this.fragment;
                fragment.dismissDialog();
                // The message is shown whatever the outcome, and the success flag is not read.
                ToastUtils.showShort(msg);
                if (bitmap != null) {
                    // The preview is kept on the fragment and displayed, while the main bitmap
                    // stays as it was.
                    PhotoResumeFragment.setResultBitmap(fragment, bitmap);
                    fragment.mImgEditActivity.mImgView.setImageBitmap(bitmap);
                    ToastUtils.showShort(R.string.resume_succ);
                }
                break;
            default:
                Bitmap bitmap0 = (Bitmap)result;
                PhotoResumeFragment fragment0 = this.fragment;
                fragment0.dismissDialog();
                ToastUtils.showShort(msg);
                if (bitmap0 != null) {
                    // On the commit path a null bitmap leaves the fragment open after the message.
                    fragment0.mImgEditActivity.changeMainBitmap(bitmap0, true);
                    fragment0.backToMain();
                }
        }
    }
}
