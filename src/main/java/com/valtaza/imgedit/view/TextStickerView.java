/*
 * Draws one text centred on (layoutX, layoutY), scaled and turned about that point, and lets a
 * drag anywhere on the view move it. onDraw reads the public position, scale and angle fields and
 * passes them to drawText. drawText takes these as arguments, so the same text can be drawn on
 * another canvas with other values. onSizeChanged puts the text in the middle the first time the
 * view gets a size.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A line of text over the picture, in a chosen colour, placed at (layoutX, layoutY) with a scale and an
 * angle; a finger moves it. With the help box on, a frame is drawn round it.
 */
public class TextStickerView extends View {
    public TextView editText;
    public float layoutX;
    public float layoutY;
    public float scale = 1.0f;
    public float rotateAngle;
    private String mText;
    private boolean mShowHelpBox = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 28 density-independent units, for example 84 px at density 3.
        mTextPaint.setTextSize(context.getResources().getDisplayMetrics().density * 28);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(2f);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    /** Back to the middle, unscaled and unturned. */
    public void resetView() {
        // Uses the current size, so before layout this puts the text at (0, 0).
        layoutX = getWidth() / 2f;
        layoutY = getHeight() / 2f;
        scale = 1.0f;
        rotateAngle = 0;
        invalidate();
    }

    public void drawText(Canvas canvas, float x, float y, float scale, float rotate) {
        if (mText == null || mText.isEmpty()) {
            return;
        }
        canvas.save();
        // Scales first, then rotates, both about (x, y); with the centred paint, x is the middle
        // of the text and y its baseline.
        canvas.scale(scale, scale, x, y);
        canvas.rotate(rotate, x, y);
        canvas.drawText(mText, x, y, mTextPaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A position of exactly (0, 0) counts as not yet placed, so a text left there is
        // re-centred on the next size change.
        if (layoutX == 0 && layoutY == 0) {
            resetView();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layoutX, layoutY, scale, rotateAngle);
        if (mShowHelpBox && mText != null && !mText.isEmpty()) {
            Rect bounds = new Rect();
            // The bounds come back relative to a baseline origin at (0, 0), with a negative top,
            // so the offset below sets them around the text as drawn.
            mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
            bounds.offset((int) layoutX - bounds.width() / 2, (int) layoutY);
            canvas.drawRect(bounds, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no hit test, a drag anywhere on the view moves the text by the step since the last
        // event.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            layoutX += event.getX() - mLastX;
            layoutY += event.getY() - mLastY;
            invalidate();
        }
        // Updated on every action, so each move's step starts from the previous event, the
        // touch-down included.
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
