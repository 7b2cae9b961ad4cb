/*
 * Stand-in for the stark SDK's StatusBarUtils (the SDK is not served): the status bar's height and
 * the colour of its icons, through utilcode's BarUtils.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * dark true gives dark icons, for a light status bar.
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
