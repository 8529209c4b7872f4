/*
 * Shows a drawable through two matrices: mBaseMatrix places it in the view and mSuppMatrix holds
 * the user's pinch zoom. The base is rebuilt when the picture, the display type or the layout
 * changes. getImageViewMatrix joins the two, and each change to either matrix pushes the product
 * to setImageMatrix, so getBitmapRect maps with the same matrix the view draws with. Touches reach
 * the scale detector only while scaling is enabled.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The editor's picture: shows a bitmap through a matrix (fitted to the view, or at its size), can be
 * zoomed with two fingers while scaling is enabled, and reports where the bitmap lies on screen.
 */
public class ImageViewTouch extends AppCompatImageView {
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private boolean mScaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix
        // instead of fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point, in view coordinates, on top of the
                // earlier zoom; factors multiply, so 1.1 then 1.1 gives 1.21.
                mSuppMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Only the base matrix is recomputed; any pinch zoom in mSuppMatrix carries over to the
        // new picture.
        updateBaseMatrix();
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        // A new display type drops the pinch zoom, so the picture starts from its new placement.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** The matrix from bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(mBaseMatrix);
        // postConcat applies the zoom after the base placement, so the zoom works in view
        // coordinates.
        matrix.postConcat(mSuppMatrix);
        return matrix;
    }

    /** Where the bitmap is drawn, in view coordinates; null without a picture. */
    public RectF getBitmapRect() {
        if (getDrawable() == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change alters the fit, so the base matrix is rebuilt only when the bounds
        // changed.
        if (changed) {
            updateBaseMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // While scaling is enabled every event is consumed here, and the ImageView's own handling,
        // clicks included, gets none.
        return true;
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        // Without a drawable, or before layout, the base stays the identity and the bitmap sits
        // unscaled at the top left.
        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            float width = getDrawable().getIntrinsicWidth();
            float height = getDrawable().getIntrinsicHeight();
            // Example: a 2000x1000 picture in a 1080x1920 view gives min(0.54, 1.92) = 0.54, so it
            // shows at 1080x540 at (0, 690). NONE keeps a scale of 1 but still centres the
            // picture.
            float scale = mDisplayType == DisplayType.FIT_TO_SCREEN ? Math.min(getWidth() / width, getHeight() / height) : 1f;
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
