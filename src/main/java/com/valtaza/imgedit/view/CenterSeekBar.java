package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider from getMinProgress() to getMaxProgress() whose neutral value sits in the middle; each change
 * is reported to onSeekChangeListener.
 */
public class CenterSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    /** Told the progress on each change. */
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public OnProgressListener onSeekChangeListener;

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar listens to itself. Setting another SeekBar listener from outside replaces this
        // one, and onSeekChangeListener is no longer told.
        setOnSeekBarChangeListener(this);
    }

    public int getMinProgress() {
        // SeekBar.getMin exists only from API level 26.
        return getMin();
    }

    public int getMaxProgress() {
        return getMax();
    }

    public void setCurrentProgress(int progress) {
        setProgress(progress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are reported, so setCurrentProgress moves the bar without notifying.
        if (fromUser && onSeekChangeListener != null) {
            onSeekChangeListener.onProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
