package support;

import java.util.HashMap;

/**
 * The step counter module's data-bound layouts by their root tag; the module has none.
 */
public final class LayoutIds {
    /**
     * A lookup by tag returns null while the map is empty.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>();
}
