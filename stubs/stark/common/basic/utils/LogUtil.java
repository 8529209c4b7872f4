// Stand-in for the maker's framework class stark.common.basic.utils.LogUtil: writes its arguments to the error log.
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(Object... messages) {
        Log.e(TAG, Arrays.toString(messages));
    }
}
