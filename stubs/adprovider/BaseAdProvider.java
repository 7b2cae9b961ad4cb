/*
 * Stand-in for the stark SDK's BaseAdProvider (the SDK is not served): what an ad network's
 * provider offers the app; its events go to EventStatProxy.
 */
package adprovider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat.IStatEventCallback;
import stark.common.core.appconfig.AppConfigManager;

public abstract class BaseAdProvider {
    public AppConfigManager.ADConfig adConfig;
    /**
     * Test builds ask for the network's test ad ids instead of the app's.
     */
    public boolean testMode;

    public abstract void init(Context context, AppConfigManager.ADConfig adConfig);

    public abstract void showBannerAd(Activity activity, String idBanner, ViewGroup container, float widthDp, float heightDp);

    public abstract void showNativeAd(Activity activity, String idNative, ViewGroup container, float widthDp, float heightDp, IStatEventCallback cb);

    public abstract void showFullVideoAd(Activity activity, String idVideo, IStatEventCallback cb);

    public abstract void showInterAd(Activity activity, String idInter, IStatEventCallback cb);

    public abstract void showRewardAd(Activity activity, String idReward, IStatEventCallback cb);

    protected void reportAdEvent(Context context, String adType, String ret) {
        EventStatProxy.getInstance().onEvent(context, adType, ret);
    }
}
