package picedit;

/**
 * main, sticker, filter, crop, rotate, addText, paint, beauty, colorTune, mosaic, level, enhance
 */
public enum PicEditTool {
    /**
     * Same as EditTool, with LEVEL and ENHANCE added at the end.
     */
    MAIN,
    STICKER,
    FILTER,
    CROP,
    ROTATE,
    ADD_TEXT,
    PAINT,
    BEAUTY,
    COLOR_TUNE,
    MOSAIC,
    LEVEL,
    ENHANCE,
}
