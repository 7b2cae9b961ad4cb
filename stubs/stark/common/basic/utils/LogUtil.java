/*
 * Stand-in for the stark SDK's LogUtil (the SDK is not served): error lines to the log.
 */
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(Object... msgs) {
        Log.e(TAG, TextUtils.join(" ", msgs));
    }
}
