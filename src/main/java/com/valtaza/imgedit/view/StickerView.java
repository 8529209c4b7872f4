/*
 * Keeps stickers in the order they are added, draws each with its own matrix and lets one finger
 * drag one of them. addBitmap scales a bitmap down to at most half the view, centres it and files
 * it under the next id. onTouchEvent picks the sticker under the finger on ACTION_DOWN. On each
 * later ACTION_MOVE it shifts that sticker's matrix by the finger's step and refreshes its rect.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stickers laid over the picture: each added bitmap is placed in the middle at up to half the view's
 * size; a finger drags the sticker it lands on.
 */
public class StickerView extends View {
    /**
     * Ids come from mNextId and are never reused, so the map's order is the order of adding, which
     * is also the drawing order.
     */
    public final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private int mNextId;
    private StickerItem mMoving;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        StickerItem item = new StickerItem(bitmap);
        // Before layout the view has no size yet, so the bitmap's own size is used: the sticker
        // lands at half size, a quarter of its width and height in from the corner.
        float width = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        float height = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        // Never enlarges. Example: a 1000x800 view and a 600x200 bitmap give min(1, 500/600,
        // 400/200) = 0.833, so the sticker is drawn 500x167 at about (250, 317).
        float scale = Math.min(1f, Math.min(width / 2f / bitmap.getWidth(), height / 2f / bitmap.getHeight()));
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        item.rect.set(item.getBounds());
        bank.put(mNextId++, item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMoving = null;
            for (StickerItem item : bank.values()) {
                // There is no break, so when stickers overlap the last match in the map wins,
                // which is the one drawn on top.
                if (item.getBounds().contains(event.getX(), event.getY())) {
                    mMoving = item;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mMoving != null) {
            mMoving.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            mMoving.rect.set(mMoving.getBounds());
            invalidate();
        }
        // Kept on every event, ACTION_DOWN included, so the first move is measured from the touch
        // point.
        mLastX = event.getX();
        mLastY = event.getY();
        // Returning true keeps the gesture's later events coming to this view.
        return true;
    }
}
