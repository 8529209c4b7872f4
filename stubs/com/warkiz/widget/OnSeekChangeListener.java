// Stand-in for IndicatorSeekBar's com.warkiz.widget.OnSeekChangeListener: told when the thumb moves.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /**
     * IndicatorSeekBar's listener also has start and stop tracking callbacks, which this one
     * lacks.
     */
    void onSeeking(SeekParams seekParams);
}
