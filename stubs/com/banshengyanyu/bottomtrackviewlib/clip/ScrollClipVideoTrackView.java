// Stand-in for bottomtrackviewlib's ScrollClipVideoTrackView, a video clip track: here a bar for the video's
// length with a left and a right slider; dragging one tells the ClipVideoListener the kept range in
// milliseconds. It shows no frames of the video.
package com.banshengyanyu.bottomtrackviewlib.clip;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollClipVideoTrackView extends View {
    private final Paint mPaint = new Paint();
    private ClipVideoListener mListener;
    private long mDuration;
    private long mClipLeft;
    private long mClipRight;
    private int mBorderColor = Color.BLUE;
    private boolean mMovingLeft;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Shows a video of the given length; the whole of it is kept. */
    public void loadVideo(long duration, long maxDuration, String path) {
        mDuration = duration;
        mClipLeft = 0;
        mClipRight = duration;
        invalidate();
    }

    public ScrollClipVideoTrackView getClipVideoTrackView() {
        return this;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        if (mDuration > 0) {
            mPaint.setColor(mBorderColor);
            canvas.drawRect(getWidth() * mClipLeft / (float) mDuration, 0, getWidth() * mClipRight / (float) mDuration,
                    getHeight(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0 || getWidth() <= 0) {
            return false;
        }
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() / getWidth() * mDuration)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMovingLeft = Math.abs(time - mClipLeft) < Math.abs(time - mClipRight);
        }
        if (mMovingLeft) {
            mClipLeft = Math.min(time, mClipRight);
        } else {
            mClipRight = Math.max(time, mClipLeft);
        }
        invalidate();
        if (mListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (mMovingLeft) {
                mListener.clipLeftSliderChange(mDuration, mClipLeft, mClipRight, 0, mDuration);
            } else {
                mListener.clipRightSliderChange(mDuration, mClipLeft, mClipRight, 0, mDuration);
            }
        }
        return true;
    }
}
