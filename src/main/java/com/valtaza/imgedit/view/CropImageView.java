package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the picture: a rectangle inside the picture's bounds, of a free or fixed ratio,
 * that a finger moves; outside it the picture is dimmed.
 */
public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(4f);
    }

    /** The frame covers the whole picture rectangle given. */
    public void setCropRect(RectF rect) {
        // A negative ratio means free, so the frame takes the whole rectangle.
        setRatioCropRect(rect, -1f);
    }

    /** The largest frame of width/height = ratio centred in the picture; a ratio below 0 is free (the whole picture). */
    public void setRatioCropRect(RectF bitmapRect, float ratio) {
        if (bitmapRect == null) {
            return;
        }
        mBounds.set(bitmapRect);
        mCropRect.set(bitmapRect);
        // Zero is free too, since only ratios above 0 are fitted.
        if (ratio > 0) {
            // Fit the width first, then fall back to the height. In a 400x300 picture, 16:9 gives
            // 400x225. A ratio of 1 gives height 400 > 300, so the frame becomes 300x300.
            float width = bitmapRect.width();
            float height = width / ratio;
            if (height > bitmapRect.height()) {
                height = bitmapRect.height();
                width = height * ratio;
            }
            mCropRect.set(bitmapRect.centerX() - width / 2f, bitmapRect.centerY() - height / 2f,
                    bitmapRect.centerX() + width / 2f, bitmapRect.centerY() + height / 2f);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The even-odd fill turns the crop rectangle into a hole, so only the area outside it is
        // dimmed.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(mCropRect, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawPath(outside, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The move is clamped so the frame stays inside mBounds: dx lies between the room on
            // the left (≤ 0) and the room on the right (≥ 0). The same holds for dy.
            float dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, event.getX() - mLastX));
            float dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, event.getY() - mLastY));
            mCropRect.offset(dx, dy);
            invalidate();
        }
        // The position is recorded on every event, including DOWN, so the first MOVE measures from
        // where the finger landed.
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
