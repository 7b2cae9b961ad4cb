/*
 * Stand-in for the stark SDK's IntentUtil (the SDK is not served): an intent for a screen.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    public static Intent getIntent(Context context, Class<?> clz) {
        return new Intent(context, clz);
    }
}
