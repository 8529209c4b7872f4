package util;

/**
 * Argument and state checks that throw when a condition fails.
 */
public final class Logger {

    /**
     * This throws with no message, so only the stack trace locates the failure.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
