package com.valtaza.imgedit.view.imagezoom;

/**
 * How ImageViewTouch places its bitmap: FIT_TO_SCREEN scales it to fit the view, centred; NONE keeps its size.
 */
public enum DisplayType {
    /**
     * NONE still centres the bitmap; only the scale stays at 1.
     */
    NONE,
    FIT_TO_SCREEN
}
