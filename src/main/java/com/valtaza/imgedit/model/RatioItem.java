package com.valtaza.imgedit.model;

/**
 * A crop ratio (width / height; below 0 for a free crop), its label and its icon.
 */
public class RatioItem {
    private final String text;
    /**
     * Boxed, so it may be null; unboxing a null value throws.
     */
    private final Float ratio;
    private final int icon;

    public RatioItem(String text, Float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public Float getRatio() {
        return ratio;
    }

    public int getIcon() {
        return icon;
    }
}
