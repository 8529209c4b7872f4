/*
 * Commits brush strokes. doBackground draws the paint view's bitmap onto a mutable copy of the
 * main bitmap through the inverse view transform. accept then installs that copy as the main
 * bitmap, resets the paint view and returns to the main menu.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import matrix.Matrix3;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PaintApplyCallback implements RxUtil.Callback {
    public final PhotoPaintFragment fragment;

    public PaintApplyCallback(PhotoPaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        PhotoPaintFragment fragment = this.fragment;
        fragment.dismissDialog();
        if (bitmap != null) {
            fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        }
        // The reset runs whether or not a bitmap arrived, so leaving through this path always
        // discards the strokes.
        PhotoPaintFragment.getPaintView(fragment).reset();
        fragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoPaintFragment fragment = this.fragment;
        Matrix imageViewMatrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        // Copying to a mutable ARGB_8888 bitmap gives the Canvas a writable target and leaves the
        // main bitmap unchanged until accept.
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
        // are used, so any rotation or skew in the view matrix is ignored. The translations are
        // truncated to int.
        int x = (int)fArr3[2];
        int y = (int)fArr3[5];
        float f = fArr3[0];
        float f1 = fArr3[4];
        canvas.save();
        canvas.translate(x, y);
        // With an inverse scale of 2 and an offset of (-200, -100), a stroke at view point (150,
        // 75) is drawn at bitmap pixel (100, 50).
        canvas.scale(f, f1);
        // A null paint bitmap means nothing was drawn, and the copy is emitted unchanged.
        if (PhotoPaintFragment.getPaintView(fragment).getPaintBit() != null) {
            canvas.drawBitmap(PhotoPaintFragment.getPaintView(fragment).getPaintBit(), 0.0f, 0.0f, null);
        }
        canvas.restore();
        observableEmitter.onNext(bitmap);
    }
}
