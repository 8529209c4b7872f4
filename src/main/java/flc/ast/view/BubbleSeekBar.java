/*
 * Seek bar fixed to 0..100 that forwards every progress change to one registered SeekBarListener.
 * It also accepts a float progress by rounding it to the nearest step.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import listener.SeekBarListener;

/**
 * A slider from 0 to 100 that hands each change to its listener; leftSeekBtnFloatValue holds the value that
 * the listener works out for it.
 */
public class BubbleSeekBar extends SeekBar {
    public float leftSeekBtnFloatValue;
    private SeekBarListener mListener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // Changes from the user and from code both reach the listener, since fromUser is not
        // checked. Changes made before a listener is set are dropped.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.applySpeedProgress(progress);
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

    public void setProgress(float progress) {
        // Rounds to the nearest step: 42.5f gives 43 and 42.4f gives 42. Values outside 0..100 are
        // left to SeekBar, which clamps them to its range.
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(SeekBarListener listener) {
        mListener = listener;
    }
}
