// Stand-in for network.CollectionUtil, the network library's holder of the platform's SDK level.
package network;

import android.os.Build;

public final class CollectionUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
