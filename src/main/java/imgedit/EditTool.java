package imgedit;

/**
 * main, sticker, filter, crop, rotate, addText, paint, beauty, colorTune, mosaic
 */
public enum EditTool {
    /**
     * Each constant names one editing screen, and MAIN is the starting state.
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
    MOSAIC
}
