// Stand-in for com.jaygoo.widget.VerticalRangeSeekBar (RangeSeekBar library, not served here): a
// plain seek bar that reports one value through the usual seek bar listener.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Horizontal with one thumb here, unlike VerticalRangeSeekBar, which is drawn vertically with a
 * range.
 */
public class VerticalRangeSeekBar extends SeekBar {

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
