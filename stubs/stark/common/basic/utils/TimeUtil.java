// Stand-in for the maker's framework class stark.common.basic.utils.TimeUtil: formats times and finds the start of
// a day.
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String timeByPattern(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static long getStartOfToday() {
        return getStartOfOneDay(System.currentTimeMillis());
    }

    /**
     * Midnight (local time) of the day that holds millis.
     */
    public static long getStartOfOneDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
