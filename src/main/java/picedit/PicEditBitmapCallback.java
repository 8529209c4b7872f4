/*
 * Loads the bitmap shown for editing. doBackground decodes the image at the activity's path,
 * bounded by half the screen width and height, through ImageUtils.getBitmap and emits it. accept
 * then closes the dialog with an 800 delay argument, stores the bitmap as the result, shows it
 * fitted to screen and opens the fragment matching the current edit type.
 */
package picedit;

import com.valtaza.imgedit.view.imagezoom.DisplayType;

import app.ui.binding.ActivityPicEditBinding;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.edit.PicEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class PicEditBitmapCallback implements RxUtil.Callback {
    public final PicEditActivity activity;
    public PicEditBitmapCallback(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        PicEditActivity activity = this.activity;
        // Integer halves, so a 1080 by 2340 screen caps the decode at 540 by 1170.
        int width = DensityUtil.getWith(activity) / 2;
        int height = DensityUtil.getHeight(activity) / 2;
        String imgPath = PicEditActivity.getImgPath(activity);
        emitter.onNext(ImageUtils.getBitmap(imgPath, width, height));
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        PicEditActivity activity = this.activity;
        activity.dismissDialog(800L);
        PicEditActivity.setRetBitmap(activity, bitmap);
        ((ActivityPicEditBinding) activity.mDataBinding).d.setImageBitmap(bitmap);
        ((ActivityPicEditBinding) activity.mDataBinding).d.setDisplayType(DisplayType.FIT_TO_SCREEN);
        PicEditActivity.invokeShowFragmentByFunc(activity, PicEditActivity.invokeGetFuncByType(activity, PicEditActivity.getEditType(activity)));
    }
}
