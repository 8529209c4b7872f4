package com.valtaza.imgedit.model;

/**
 * The value range of each colour adjustment: brightness and saturation scale around 1, contrast shifts
 * around 0.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 1f);

    private final float min;
    private final float max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    /**
     * A value is min + fraction × range. For contrast at half: −1 + 0.5 × 2 = 0.
     */
    public float getRange() {
        return max - min;
    }
}
