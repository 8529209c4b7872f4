package flc.ast.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number helpers for the storage figures.
 */
public class MathUtils {
    /**
     * Digits with an optional fraction, and no sign or grouping. "1,024 MB" gives "1" and "-5"
     * gives "5".
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * The first number in text, e.g. "128" from "128 GB", or null when there is none.
     */
    public static String extractNumber(String text) {
        // A null text throws NullPointerException.
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
