/*
 * Stand-in for the stark SDK's ResUtil (the SDK is not served): the app's resources by id.
 */
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static int color(int colorResId) {
        return ContextCompat.getColor(Utils.getApp(), colorResId);
    }

    public static String getStr(int strResId) {
        return Utils.getApp().getString(strResId);
    }
}
