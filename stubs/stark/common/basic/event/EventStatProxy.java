/*
 * Stand-in for the stark SDK's EventStatProxy (the SDK is not served): hands a screen's ad
 * containers to the registered ad provider (event 1 a banner, event 5 a native ad) and records
 * stat events in the log, as no stat service is reachable here.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import adprovider.BaseAdProvider;

public class EventStatProxy {
    public static final String TAG = "EventStat";
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private BaseAdProvider mAdProvider;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setAdProvider(BaseAdProvider adProvider) {
        mAdProvider = adProvider;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mAdProvider != null && activity != null && container != null) {
            mAdProvider.showBannerAd(activity, mAdProvider.adConfig.idBanner(), container, 360, 57);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mAdProvider != null && activity != null && container != null) {
            mAdProvider.showNativeAd(activity, mAdProvider.adConfig.idNative(), container, 360, 0, null);
        }
    }

    public void onEvent(Context context, String event, String value) {
        Log.i(TAG, event + " " + value);
    }
}
