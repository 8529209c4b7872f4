/*
 * Crops off the main thread. doBackground maps the on-screen crop rectangle into bitmap pixels and
 * cuts out that region. accept then installs the cut as the main bitmap, fits the crop rectangle
 * to it and returns to the main menu.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import matrix.Matrix3;

import flc.ast.activity.edit.PicEditActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropSaveCallback implements RxUtil.Callback {
    public final PhotoCropFragment fragment;

    public CropSaveCallback(PhotoCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        PhotoCropFragment fragment = this.fragment;
        // The dialog is dismissed before the null check, so it closes even when no bitmap arrives.
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        PicEditActivity mImgEditActivity = fragment.mImgEditActivity;
        // The new main bitmap has new bounds, so the crop rectangle is reset to them.
        mImgEditActivity.mCropView.setCropRect(mImgEditActivity.mImgView.getBitmapRect());
        fragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoCropFragment fragment = this.fragment;
        RectF cropRect = fragment.mCropView.getCropRect();
        Matrix imageViewMatrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        float[] fArr = new float[9];
        imageViewMatrix.getValues(fArr);
        // Inverting the view matrix carries the rectangle from view space into bitmap space. For
        // example, a view scale of 0.5 with an x offset of 100 gives an inverse scale of 2 with an
        // offset of -200, so a left edge of 150 becomes 100.
        Matrix3 toolHandler = new Matrix3(fArr).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(toolHandler.getValues());
        matrix.mapRect(cropRect);
        // The casts truncate the mapped edges to whole pixels before the sub-bitmap is cut.
        observableEmitter.onNext(Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit(), (int)cropRect.left, (int)cropRect.top, (int)cropRect.width(), (int)cropRect.height()));
    }
}
