package supplier;

/**
 * Supplies a new object on each call, such as a thread to run work on.
 */
public interface ThreadSource {
    /**
     * This returns Object, so callers cast to what they expect.
     */
    Object get();
}
