/*
 * Stand-in for the stark SDK's DialogUtil (the SDK is not served): a confirm popup with a title,
 * a message and two buttons; when it is not cancelable only its buttons close it.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    public static void asConfirm(Context context, String title, String content, String cancelText, String confirmText,
                                 OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean cancelable) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(cancelable)
                .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, false)
                .show();
    }
}
