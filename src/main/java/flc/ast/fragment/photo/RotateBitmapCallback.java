/*
 * Renders the rotate screen's result into a new bitmap and hands it back to the editor.
 * doBackground reads the rotate view's new bounds, scale and angle, draws the editor's main bitmap
 * through those transforms and emits the result to the emitter. accept closes the dialog and, for
 * a non-null bitmap, passes it to changeMainBitmap and calls backToMain.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class RotateBitmapCallback implements RxUtil.Callback {

    public final PhotoRotateFragment fragment;

    public RotateBitmapCallback(PhotoRotateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        PhotoRotateFragment photoRotateFragment = this.fragment;
        photoRotateFragment.dismissDialog();
        // On a null result only the dialog is closed, so the main bitmap is unchanged and
        // backToMain is not called.
        if (bitmap == null) {
            return;
        }
        photoRotateFragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        photoRotateFragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoRotateFragment photoRotateFragment = this.fragment;
        RectF imageNewRect = PhotoRotateFragment.getRotateView(photoRotateFragment).getImageNewRect();
        Bitmap mainBit = photoRotateFragment.mImgEditActivity.getMainBit();
        // The output takes the size of the rotated bounds truncated to whole pixels, so a rect
        // 299.7 wide gives a bitmap 299 pixels wide.
        Bitmap bitmap = Bitmap.createBitmap((int) imageNewRect.width(), (int) imageNewRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The shift halves with truncation, so an odd width of 401 gives 200.
        int halfWidth = mainBit.getWidth() >> 1;
        int halfHeight = mainBit.getHeight() >> 1;
        float centerX = imageNewRect.width() / 2.0F;
        float centerY = imageNewRect.height() / 2.0F;
        // centre the original bitmap inside the rotated bounds
        float left = centerX - halfWidth;
        float top = centerY - halfHeight;
        // Example: a 400x300 source in 300x400 bounds gives centre (150, 200), left -50 and top
        // 50, so dstRect is (-50, 50, 350, 350), and a 90-degree turn about the centre then fills
        // 0..300 by 0..400.
        RectF dstRect = new RectF(left, top, mainBit.getWidth() + left, mainBit.getHeight() + top);
        canvas.save();
        // Scale is set before rotate, so drawn pixels are rotated about the centre first and then
        // scaled about that same centre; save and restore keep both transforms confined to this
        // one draw.
        canvas.scale(PhotoRotateFragment.getRotateView(photoRotateFragment).getScaleX(),
                PhotoRotateFragment.getRotateView(photoRotateFragment).getScaleY(),
                imageNewRect.width() / 2.0F, imageNewRect.height() / 2.0F);
        canvas.rotate(PhotoRotateFragment.getRotateView(photoRotateFragment).getRotateAngle(),
                imageNewRect.width() / 2.0F, imageNewRect.height() / 2.0F);
        canvas.drawBitmap(mainBit, new Rect(0, 0, mainBit.getWidth(), mainBit.getHeight()), dstRect, null);
        canvas.restore();
        observableEmitter.onNext(bitmap);
    }
}
