// Stand-in for bottomtrackviewlib's clip listener: told where the track's sliders stand, in milliseconds.
package com.banshengyanyu.bottomtrackviewlib;

public interface ClipVideoListener {
    void splitFirstSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void splitSecondSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void cropFirstLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void cropFirstRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void cropSecondLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void cropSecondRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void clipLeftSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);

    void clipRightSliderChange(long duration, long clipLeft, long clipRight, long limitLeft, long limitRight);
}
