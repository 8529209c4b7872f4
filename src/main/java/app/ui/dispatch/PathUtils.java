/*
 * Small string helpers that join a value to a prefix and append pairs of strings to a builder.
 */
package app.ui.dispatch;

/**
 * String joins for paths and messages.
 */
public final class PathUtils {

    public static String prefixed(Object value, String prefix) {
        // Puts the prefix first: prefixed(3, "id") gives "id3", and a null value becomes "null".
        return prefix + value;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends to the caller's builder itself, so the text stays in it after this returns.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
