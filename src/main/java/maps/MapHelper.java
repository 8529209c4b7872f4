package maps;

import java.util.Map;

/**
 * Fills a map two entries at a time.
 */
public final class MapHelper {

    /**
     * Each value comes before its key. If the keys are equal, only the second value remains.
     */
    public static void putPair(Object firstValue, Map map, Object firstKey, Object secondValue, Object secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
