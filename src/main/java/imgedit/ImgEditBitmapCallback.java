/*
 * Loads the working bitmap for the edit screen. doBackground passes half the screen width and
 * height, plus the activity's mImgPath, to h_2.A and emits the result. accept then takes that
 * value as a Bitmap, closes the dialog, keeps it in mRetBitmap, shows it fitted to the view and
 * opens the fragment for mEditType.
 */
package imgedit;

import touchimage.DisplayType;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.h_2;
import com.valtaza.imgedit.ImgEditActivity;

import imgedit.binding.EditToolsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class ImgEditBitmapCallback implements RxUtil.Callback {
    public final ImgEditActivity activity;
    public ImgEditBitmapCallback(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        ImgEditActivity activity = this.activity;
        // Integer division, so a 1080 by 2340 screen gives 540 by 1170.
        int width = DensityUtil.getWith(activity) / 2;
        int height = DensityUtil.getHeight(activity) / 2;
        String imgPath = activity.mImgPath;
        emitter.onNext(h_2.A(width, imgPath, height));
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        ImgEditActivity activity = this.activity;
        activity.dismissDialog();
        activity.mRetBitmap = bitmap;
        ((EditToolsBinding) activity.mDataBinding).imageTouch.setImageBitmap(bitmap);
        ((EditToolsBinding) activity.mDataBinding).imageTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        activity.showFragmentByFunc(activity.getFuncByType(activity.mEditType));
    }
}
