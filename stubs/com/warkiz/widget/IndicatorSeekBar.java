// Stand-in for IndicatorSeekBar (com.warkiz.widget), a tick seek bar that no registry serves here: an Android
// SeekBar whose range is split into tickCount ticks; each move reports the progress and the tick the thumb is
// nearest to.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    /**
     * Fixed at 5 here; IndicatorSeekBar takes the tick count from its layout attributes.
     */
    private int mTickCount = 5;
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    SeekParams params = new SeekParams();
                    params.progress = progress;
                    params.thumbPosition = Math.round(progress * 1f / getMax() * (mTickCount - 1));
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public int getTickCount() {
        return mTickCount;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }
}
