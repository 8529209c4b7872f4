package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the picture turned by rotateAngle degrees and mirrored by the flips, in the place the picture had
 * on screen. getScaleX/getScaleY give the mirroring as a sign, as the saved picture is drawn with them.
 */
public class RotateImageView extends View {
    public float rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public float scale = 1.0f;
    private Bitmap mBitmap;
    private final RectF mDisplayRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap, RectF displayRect) {
        mBitmap = bitmap;
        if (displayRect != null) {
            mDisplayRect.set(displayRect);
        }
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    @Override
    public float getScaleX() {
        // Mirroring is expressed as a negative scale; the same values are used when the saved
        // picture is drawn.
        return flipHorizontal ? -scale : scale;
    }

    @Override
    public float getScaleY() {
        return flipVertical ? -scale : scale;
    }

    /** The bounds of the turned picture, in its own pixels. */
    public RectF getImageNewRect() {
        // Requires setImage to have given a bitmap first. Example: 200x100 at 90° maps to left 50,
        // top −50, right 150, bottom 150.
        RectF rect = new RectF(0, 0, mBitmap.getWidth() * scale, mBitmap.getHeight() * scale);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        canvas.save();
        // Canvas transforms apply to the drawing in reverse order, so the bitmap is rotated first
        // and then mirrored, both about the display centre.
        canvas.scale(getScaleX(), getScaleY(), mDisplayRect.centerX(), mDisplayRect.centerY());
        canvas.rotate(rotateAngle, mDisplayRect.centerX(), mDisplayRect.centerY());
        canvas.drawBitmap(mBitmap, null, mDisplayRect, null);
        canvas.restore();
    }
}
