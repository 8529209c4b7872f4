/*
 * Burns the text sticker into the photo. doBackground copies the editor's main bitmap, derives a
 * translate and a scale from the inverse of the image view matrix, and has the text sticker view
 * draw its text at its current layout position, scale and angle before emitting the result. accept
 * closes the dialog, clears the text, resets the text view, passes the bitmap to changeMainBitmap
 * and calls backToMain.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.TextView;

import com.valtaza.imgedit.view.TextStickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.Matrix3;

import stark.common.basic.utils.RxUtil;

public final class TextMergeCallback implements RxUtil.Callback {

    public final PhotoTextFragment fragment;

    public TextMergeCallback(PhotoTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        PhotoTextFragment photoTextFragment = this.fragment;
        photoTextFragment.dismissDialog();
        TextStickerView textStickerView = PhotoTextFragment.getTextStickerView(photoTextFragment);
        TextView editText = textStickerView.editText;
        // The text is cleared through the edit field when the view has one, otherwise on the view
        // itself.
        if (editText != null) {
            editText.setText(null);
        } else {
            textStickerView.setText(null);
        }
        PhotoTextFragment.getTextStickerView(photoTextFragment).resetView();
        photoTextFragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        photoTextFragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoTextFragment photoTextFragment = this.fragment;
        Matrix imageViewMatrix = photoTextFragment.mImgEditActivity.mImgView.getImageViewMatrix();
        // Copied into a mutable ARGB_8888 bitmap so the Canvas can draw into it.
        Bitmap bitmap = Bitmap.createBitmap(photoTextFragment.mImgEditActivity.getMainBit())
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] values = new float[9];
        imageViewMatrix.getValues(values);
        // invert the view matrix to map the text from view space onto the bitmap
        Matrix3 inverse = new Matrix3(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getValues());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        // Only the translation entries (indices 2 and 5) and the diagonal scale entries (0 and 4)
        // of the inverse are used; the translation is cut to int toward zero, so -5.7 becomes -5.
        int dx = (int) inverseValues[2];
        int dy = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        canvas.save();
        // Translate then scale maps a text point x to x*scaleX + dx; with scale 0.5 and dx -5,
        // view x 110 draws at bitmap x 50.
        canvas.translate(dx, dy);
        canvas.scale(scaleX, scaleY);
        PhotoTextFragment.getTextStickerView(photoTextFragment)
                .drawText(canvas, PhotoTextFragment.getTextStickerView(photoTextFragment).layoutX,
                        PhotoTextFragment.getTextStickerView(photoTextFragment).layoutY,
                        PhotoTextFragment.getTextStickerView(photoTextFragment).scale,
                        PhotoTextFragment.getTextStickerView(photoTextFragment).rotateAngle);
        // restore drops the translate and scale once the text is drawn.
        canvas.restore();
        observableEmitter.onNext(bitmap);
    }
}
