/*
 * Merges the sticker layer into the photo. doBackground copies the editor's main bitmap, maps
 * every sticker from view coordinates onto it through the inverted image view matrix, draws them
 * and emits the merged bitmap. accept closes the dialog, passes a non-null bitmap to
 * changeMainBitmap, empties the sticker view's bank, redraws it and calls backToMain.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.valtaza.imgedit.view.StickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import matrix.Matrix3;

import com.valtaza.imgedit.view.StickerItem;

import java.util.LinkedHashMap;

import stark.common.basic.utils.RxUtil;

public final class StickerMergeCallback implements RxUtil.Callback {

    public final PhotoStickerFragment fragment;

    public StickerMergeCallback(PhotoStickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        PhotoStickerFragment photoStickerFragment = this.fragment;
        photoStickerFragment.dismissDialog();
        if (bitmap != null) {
            photoStickerFragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        }
        StickerView stickerView = PhotoStickerFragment.getStickerView(photoStickerFragment);
        // The bank is cleared whether or not a bitmap came back.
        stickerView.bank.clear();
        stickerView.invalidate();
        photoStickerFragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoStickerFragment photoStickerFragment = this.fragment;
        Matrix imageViewMatrix = photoStickerFragment.mImgEditActivity.mImgView.getImageViewMatrix();
        // A mutable ARGB_8888 copy is needed because a Canvas can only draw into a mutable bitmap.
        Bitmap bitmap = Bitmap.createBitmap(photoStickerFragment.mImgEditActivity.getMainBit())
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] values = new float[9];
        imageViewMatrix.getValues(values);
        // invert the view matrix to map stickers from view space onto the bitmap
        Matrix3 inverse = new Matrix3(values).inverse();
        Matrix matrix = new Matrix();
        // Example: a view matrix scaling by 2 and translating by 10 inverts to scale 0.5 and
        // translate -5, so a sticker edge at view x 110 lands at bitmap x 50.
        matrix.setValues(inverse.getValues());
        LinkedHashMap<Integer, StickerItem> bank = PhotoStickerFragment.getStickerView(photoStickerFragment).getBank();
        // Stickers are drawn in the bank's insertion order, so later ones cover earlier ones;
        // postConcat changes each item's own matrix in place.
        for (Integer key : bank.keySet()) {
            StickerItem item = bank.get(key);
            item.matrix.postConcat(matrix);
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        observableEmitter.onNext(bitmap);
    }
}
