/*
 * Recolours bitmaps with 4x5 colour matrices. applyFilter draws a copy of the bitmap back onto the
 * same bitmap through one fixed filter matrix. tuneColor builds a matrix from saturation,
 * brightness and contrast and draws into a new bitmap, leaving its input unchanged.
 */
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The picture filters, as colour matrices applied in place to a mutable bitmap: 0 is the original, 1 to 11
 * the filters in the order of the filter list.
 */
public class PhotoProcessing {
    /**
     * Each row gives the R, G, B and A output: four multipliers on the input R, G, B and A, then
     * an offset in 0-255 units. Index 0 is null because filter 0 means no change.
     */
    private static final float[][] FILTERS = {
        null,
        // 1 grey
        {0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0.33f, 0.59f, 0.11f, 0, 0, 0, 0, 0, 1, 0},
        // 2 sepia
        {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
        // 3 invert
        {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0},
        // 4 warm
        {1.2f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 5, 0, 0, 0.85f, 0, 0, 0, 0, 0, 1, 0},
        // 5 cold
        {0.85f, 0, 0, 0, 0, 0, 1.0f, 0, 0, 5, 0, 0, 1.25f, 0, 15, 0, 0, 0, 1, 0},
        // 6 bright
        {1.25f, 0, 0, 0, 20, 0, 1.25f, 0, 0, 20, 0, 0, 1.25f, 0, 20, 0, 0, 0, 1, 0},
        // 7 dark
        {0.7f, 0, 0, 0, 0, 0, 0.7f, 0, 0, 0, 0, 0, 0.7f, 0, 0, 0, 0, 0, 1, 0},
        // 8 vivid
        {1.6f, -0.3f, -0.3f, 0, 0, -0.3f, 1.6f, -0.3f, 0, 0, -0.3f, -0.3f, 1.6f, 0, 0, 0, 0, 0, 1, 0},
        // 9 green tint
        {0.9f, 0, 0, 0, 0, 0, 1.2f, 0, 0, 10, 0, 0, 0.9f, 0, 0, 0, 0, 0, 1, 0},
        // 10 faded
        {0.8f, 0.1f, 0.1f, 0, 30, 0.1f, 0.8f, 0.1f, 0, 30, 0.1f, 0.1f, 0.8f, 0, 30, 0, 0, 0, 1, 0},
        // 11 high contrast
        {1.8f, 0, 0, 0, -100, 0, 1.8f, 0, 0, -100, 0, 0, 1.8f, 0, -100, 0, 0, 0, 1, 0},
    };

    public static void applyFilter(Bitmap bitmap, int filter) {
        // Code 0 and any out-of-range code leave the bitmap untouched instead of throwing.
        if (filter <= 0 || filter >= FILTERS.length) {
            return;
        }
        // A separate source is needed because the canvas writes into bitmap itself; the copy is
        // recycled once it has been drawn.
        Bitmap source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(FILTERS[filter])));
        // new Canvas(bitmap) throws if bitmap is immutable, so the caller must pass a mutable
        // bitmap.
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        source.recycle();
    }

    /**
     * A new bitmap with brightness and saturation scaled (1 keeps them) and contrast shifted (0 keeps it).
     */
    public static Bitmap tuneColor(Bitmap bitmap, float brightness, float saturation, float contrast) {
        if (bitmap == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1);
        // postConcat applies each new matrix after the current one, so the order is saturation,
        // then brightness, then contrast.
        matrix.postConcat(scale);
        float c = contrast + 1f;
        // Contrast scales each channel around 128. With contrast 0.5, c is 1.5 and shift is -64,
        // so 128 stays 128 while 200 becomes 236.
        float shift = 128f * (1f - c);
        matrix.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, shift, 0, c, 0, 0, shift, 0, 0, c, 0, shift, 0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
