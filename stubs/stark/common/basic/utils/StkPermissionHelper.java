/*
 * Stand-in for the stark SDK's StkPermissionHelper (the SDK is not served): the confirm tap of
 * the dialog that explains a permission before it is asked for; asking goes on.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class StkPermissionHelper {
    public static void a(Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.again(true);
    }
}
