/*
 * Flattens placed stickers into the main bitmap. doBackground draws each sticker onto a mutable
 * copy, using the sticker's matrix mapped into bitmap space. accept then commits the result,
 * clears the stickers and returns to the main menu.
 */
package flc.ast.fragment.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import matrix.Matrix3;

import com.valtaza.imgedit.view.StickerView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.RxUtil;

import com.valtaza.imgedit.view.StickerItem;

public final class LevelApplyCallback implements RxUtil.Callback {
    public final PhotoLevelFragment fragment;

    public LevelApplyCallback(PhotoLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Bitmap bitmap = (Bitmap)o;
        PhotoLevelFragment fragment = this.fragment;
        fragment.dismissDialog();
        if (bitmap != null) {
            fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        }
        // The bank is cleared even when no bitmap arrived, so the stickers are dropped whatever
        // the outcome.
        StickerView view = PhotoLevelFragment.getStickerView(fragment);
        view.bank.clear();
        view.invalidate();
        fragment.backToMain();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PhotoLevelFragment fragment = this.fragment;
        Matrix imageViewMatrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();
        Bitmap bitmap = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] fArr = new float[9];
        imageViewMatrix.getValues(fArr);
        // The inverse view matrix maps view coordinates into bitmap pixels, so stickers placed on
        // screen land at the matching spots in the image.
        Matrix3 toolHandler = new Matrix3(fArr).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(toolHandler.getValues());
        LinkedHashMap<Integer, StickerItem> bank = PhotoLevelFragment.getStickerView(fragment).getBank();
        // LinkedHashMap keeps insertion order, so stickers added later are drawn on top of earlier
        // ones.
        for (Integer key : bank.keySet()) {
            StickerItem value = bank.get(key);
            // postConcat changes each sticker's own matrix in place, so afterwards the matrices no
            // longer match the view. accept clears the bank once the result arrives.
            value.matrix.postConcat(matrix);
            canvas.drawBitmap(value.bitmap, value.matrix, null);
        }
        observableEmitter.onNext(bitmap);
    }
}
