package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * A CustomPaintView whose brush paints a mosaic pattern, the given bitmap repeated.
 */
public class MosaicPaintView extends CustomPaintView {

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMosaicBitmap(Bitmap bitmap) {
        // REPEAT tiles the bitmap from the view's origin. The tiles, not the colour from setColor,
        // fill each stroke.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }
}
