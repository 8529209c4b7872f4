/*
 * Burns mosaic strokes into the main bitmap. doBackground draws the paint view's bitmap onto a
 * mutable copy through the inverse view transform. accept then commits the result, resets the
 * paint view and returns.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import matrix.Matrix3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MosaicApplyCallback implements RxUtil.Callback {
    public final PhotoMosaicFragment fragment;

    public MosaicApplyCallback(PhotoMosaicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        PhotoMosaicFragment fragment = this.fragment;
        fragment.dismissDialog();
        if (bitmap != null) {
            fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        }
        // The paint view is reset even on a null result, so the strokes are discarded either way.
        PhotoMosaicFragment.getPaintView(fragment).reset();
        fragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoMosaicFragment fragment = this.fragment;
        Matrix imageViewMatrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        Bitmap bitmap = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] fArr = new float[9];
        imageViewMatrix.getValues(fArr);
        Matrix3 toolHandler = new Matrix3(fArr).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(toolHandler.getValues());
        float[] fArr3 = new float[9];
        matrix.getValues(fArr3);
        // Only the translation (indices 2 and 5) and the scale (indices 0 and 4) of the inverse
        // are read. The translation is truncated to int, so -200.7 becomes -200.
        int x = (int)fArr3[2];
        int y = (int)fArr3[5];
        float f = fArr3[0];
        float f1 = fArr3[4];
        // save and restore confine the translate and scale to the single paint-bitmap draw.
        canvas.save();
        // Translating and then scaling maps a paint pixel p to scale*p + offset. With scale 2 and
        // offset (-200, -100), paint point (150, 75) lands at bitmap pixel (100, 50).
        canvas.translate(x, y);
        canvas.scale(f, f1);
        if (PhotoMosaicFragment.getPaintView(fragment).getPaintBit() != null) {
            canvas.drawBitmap(PhotoMosaicFragment.getPaintView(fragment).getPaintBit(), 0.0f, 0.0f, null);
        }
        canvas.restore();
        observableEmitter.onNext(bitmap);
    }
}
