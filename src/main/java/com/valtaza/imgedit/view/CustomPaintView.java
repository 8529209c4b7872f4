/*
 * Keeps the user's strokes in an offscreen ARGB bitmap, made on the first stroke at the view's
 * current size, and onDraw copies that bitmap to the screen. Touch moves and drawLine both draw
 * segments with one shared paint. Its colour, width and eraser mode apply to strokes drawn
 * afterwards. reset drops the layer, so the next stroke starts a fresh one.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Free drawing over the picture into a layer of the view's size: a brush of a colour and width, or an
 * eraser that clears the layer.
 */
public class CustomPaintView extends View {
    /**
     * Protected so that subclasses can change how strokes look, as MosaicPaintView does by giving
     * it a shader.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private boolean mEraser;
    private float mLastX;
    private float mLastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
        // CLEAR makes strokes set the layer's pixels to transparent instead of painting them; null
        // brings back normal drawing.
        mPaint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /** The drawn layer, or null before anything was drawn. */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    public void reset() {
        // Recycling frees the pixels at once, so a bitmap already taken from getPaintBit can no
        // longer be used after this.
        if (mPaintBit != null && !mPaintBit.isRecycled()) {
            mPaintBit.recycle();
        }
        mPaintBit = null;
        mPaintCanvas = null;
        invalidate();
    }

    /** Draws a stroke from one point to another on the layer. */
    public void drawLine(float fromX, float fromY, float toX, float toY) {
        if (mPaintBit == null) {
            // A view not yet laid out gets a 1x1 layer, because createBitmap rejects a zero size.
            // The layer keeps this size if the view is resized later.
            mPaintBit = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            mPaintCanvas = new Canvas(mPaintBit);
        }
        mPaintCanvas.drawLine(fromX, fromY, toX, toY, mPaint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only moves draw, each segment running from the last recorded point to this one, so the
        // ACTION_DOWN position starts each stroke.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            drawLine(mLastX, mLastY, event.getX(), event.getY());
        }
        // The point is recorded for every event, including down and up, so a new stroke never
        // joins the end of the previous one.
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
