package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One sticker on a StickerView: its bitmap and the matrix that places it on the view.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    /** Where the sticker lies on the view, kept by StickerView as it moves. */
    public final RectF rect = new RectF();
    public float rotateAngle;

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Recomputed from the matrix on each call, so it follows every move.
     */
    public RectF getBounds() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
