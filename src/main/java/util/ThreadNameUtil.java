package util;

/**
 * Names worker threads by a prefix and the index of the track or slot they serve.
 */
public final class ThreadNameUtil {

    private ThreadNameUtil() {
    }

    public static String threadName(int index, String prefix) {
        // There is no separator: index 2 with prefix "Decoder-" gives "Decoder-2".
        return prefix + index;
    }
}
