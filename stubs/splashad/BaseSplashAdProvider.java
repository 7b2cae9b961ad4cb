/*
 * Stand-in for the stark SDK's BaseSplashAdProvider (the SDK is not served): what an ad network's
 * splash provider offers the launcher; its events go to EventStatProxy, like BaseAdProvider's.
 */
package splashad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.splash.SplashAdManager;

public abstract class BaseSplashAdProvider {
    /**
     * adType: the ad network's number; nothing here tells networks apart.
     */
    public BaseSplashAdProvider(int adType) {
    }

    public abstract void loadSplashAd(Activity activity, FrameLayout adContainer, String idSplash, SplashAdManager.SplashAdCallback callback);

    protected void reportSplashEvent(Context context, String ret) {
        EventStatProxy.getInstance().onEvent(context, "ID_AD_Splash", ret);
    }
}
