/*
 * Holds one static HashMap shared by all code in the process.
 */
package app.device;

import java.util.HashMap;

public abstract class ResultCache {

    public static final HashMap cache = new HashMap<>(0);

}
