/*
 * Loads a Huawei splash ad into the given container and tells the splash manager when to move on
 * to the main activity. The view is attached only if the activity is not finishing, but the load
 * runs either way. goToMainActivity is called after a load failure or after the ad is dismissed. A
 * successful load only reports "success". Test mode is read from the HuaweiAdProvider singleton.
 */
package ads.huawei;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import splashad.BaseSplashAdProvider;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdManager;

public class SplashAdProvider extends BaseSplashAdProvider {

    @Override
    public void loadSplashAd(Activity activity, FrameLayout adContainer, String idSplash, SplashAdManager.SplashAdCallback callback) {
        SplashView splashView = new SplashView(activity);
        if (!activity.isFinishing()) {
            adContainer.removeAllViews();
            // Fills the container so the splash covers the whole area.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adContainer.addView(splashView);
        }
        AdParam adParam = new AdParam.Builder().build();
        String adId = HuaweiAdProvider.InstanceHolder.instance.testMode ? "testq6zq98hecj" : idSplash;
        // Follows the current configuration; any orientation other than landscape, including
        // undefined, loads as portrait.
        splashView.load(adId, activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                adParam, new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                LogUtil.e("onAdFailedToLoad: " + errorCode);
                reportSplashEvent(activity, "error");
                callback.goToMainActivity();
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                callback.goToMainActivity();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                reportSplashEvent(activity, "success");
            }
        });
    }

    public SplashAdProvider() {
        super(1);
    }
}
