// Stand-in for IndicatorSeekBar's com.warkiz.widget.SeekParams: where the thumb stands.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    public int thumbPosition;
}
