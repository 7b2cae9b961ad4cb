/*
 * Stand-in for the stark SDK's TimeUtil (the SDK is not served): milliseconds as minutes and
 * seconds.
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /**
     * "mm:ss", e.g. 2600000 gives "43:20"; minutes go past 59 rather than into hours.
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
