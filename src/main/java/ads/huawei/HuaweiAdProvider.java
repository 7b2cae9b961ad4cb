/*
 * Shows Huawei HMS banner, interstitial, full-video and rewarded ads through the BaseAdProvider
 * contract, using one shared instance reached through InstanceHolder. Each show call builds a new
 * ad object, loads it with an empty AdParam and shows it from the load callback, so no ad is kept
 * between calls. When testMode is set, the caller's ad ids are replaced by fixed test ids. The
 * interstitial and rewarded flows report "success" when the ad opens and "error" when it fails.
 * They call the callback's onStatOKCb on failure or on close, so the caller continues either way.
 */
package ads.huawei;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import adprovider.BaseAdProvider;

import stark.common.basic.event.IEventStat.IStatEventCallback;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public class HuaweiAdProvider extends BaseAdProvider {

    /**
     * Private so that other code gets the provider through InstanceHolder.instance.
     */
    private HuaweiAdProvider() {
    }

    /**
     * The nested holder creates the instance when InstanceHolder is first accessed, following Java
     * class initialisation rules.
     */
    public static class InstanceHolder {
        public static HuaweiAdProvider instance = new HuaweiAdProvider();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig adConfig) {
        // Kept in the inherited field for later use by base-class code.
        this.adConfig = adConfig;
        HwAds.init(context);
        // Only logs the configured app id, or placeholder text in test mode; HwAds.init itself
        // receives just the context.
        LogUtil.e("init ret = ", testMode ? "YOUR_APP_ID" : adConfig.idApp());
    }

    @Override
    public void showBannerAd(Activity activity, String idBanner, ViewGroup container, float widthDp, float heightDp) {
        if (testMode) {
            idBanner = "testw6vs28auh3";
        }
        // A new BannerView is created on every call, and the container is emptied before it is
        // added, so the container holds only this banner.
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(idBanner);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        container.removeAllViews();
        container.addView(bannerView);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing or failing removes the banner by emptying the whole container; no
                // callback is notified for banners.
                container.removeAllViews();
            }

            @Override
            public void onAdFailed(int errorCode) {
                container.removeAllViews();
                LogUtil.e("onAdFailed: showBannerAd " + errorCode);
            }
        });
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void showNativeAd(Activity activity, String idNative, ViewGroup container, float widthDp, float heightDp, IStatEventCallback cb) {
    }

    @Override
    public void showFullVideoAd(Activity activity, String idVideo, IStatEventCallback cb) {
        if (testMode) {
            idVideo = "testb4znbuh3n2";
        }
        // Shares the interstitial test id and flow; only the report tag "ID_AD_FullVideo" differs.
        showInterstitialAd(activity, idVideo, "ID_AD_FullVideo", cb);
    }

    @Override
    public void showInterAd(Activity activity, String idInter, IStatEventCallback cb) {
        if (testMode) {
            idInter = "testb4znbuh3n2";
        }
        showInterstitialAd(activity, idInter, "ID_AD_Interstitial", cb);
    }

    @Override
    public void showRewardAd(Activity activity, String idReward, IStatEventCallback cb) {
        String adId = testMode ? "testx9dtjwj8hp" : idReward;
        // The RewardAd object is handed to the listener, which shows it once loading finishes.
        RewardAd rewardAd = new RewardAd(activity, adId);
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(activity, cb, rewardAd));
    }

    /**
     * Shows the ad as soon as it loads, with no explicit show call. cb fires after a load failure
     * or after the ad is closed. Example: a failed load with adType "ID_AD_Interstitial" reports
     * (activity, "ID_AD_Interstitial", "error"), calls cb.onStatOKCb() if cb is non-null, then
     * logs the error code.
     */
    public final void showInterstitialAd(Activity activity, String idInterstitial, final String adType, IStatEventCallback cb) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(idInterstitial);
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailed(int errorCode) {
                super.onAdFailed(errorCode);
                reportAdEvent(activity, adType, "error");
                if (cb != null) {
                    cb.onStatOKCb();
                }
                LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (cb != null) {
                    cb.onStatOKCb();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Success is reported on open, not on load, so an ad that loads but never opens is
                // not counted.
                reportAdEvent(activity, adType, "success");
            }
        });
    }

    /**
     * An inner class, so it can call the outer reportAdEvent. It carries the activity, callback
     * and ad that are needed only after loading completes.
     */
    public class RewardLoadListener extends RewardAdLoadListener {

        final private Activity activity;
        final private IStatEventCallback cb;
        final private RewardAd rewardAd;

        public RewardLoadListener(Activity activity, IStatEventCallback cb, RewardAd rewardAd) {
            this.activity = activity;
            this.cb = cb;
            this.rewardAd = rewardAd;
        }

        @Override
        public void onRewardAdFailedToLoad(int errorCode) {
            super.onRewardAdFailedToLoad(errorCode);
            reportAdEvent(activity, "ID_AD_Rewarded", "error");
            if (cb != null) {
                cb.onStatOKCb();
            }
            LogUtil.e("onRewardAdFailedToLoad " + errorCode);
        }

        @Override
        public void onRewardedLoaded() {
            super.onRewardedLoaded();
            // Passes itself to the status listener, which reads activity and cb from it rather
            // than keeping its own copies.
            rewardAd.show(activity, new RewardStatusListener(this));
        }

        public class RewardStatusListener extends RewardAdStatusListener {

            final private RewardLoadListener loadListener;

            public RewardStatusListener(RewardLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                super.onRewardAdFailedToShow(errorCode);
                // A show failure is reported under the same "ID_AD_Rewarded" tag and log text as a
                // load failure.
                reportAdEvent(loadListener.activity, "ID_AD_Rewarded", "error");
                if (loadListener.cb != null) {
                    loadListener.cb.onStatOKCb();
                }
                LogUtil.e("onRewardAdFailedToLoad " + errorCode);
            }

            @Override
            public void onRewardAdClosed() {
                super.onRewardAdClosed();
                if (loadListener.cb != null) {
                    loadListener.cb.onStatOKCb();
                }
            }

            @Override
            public void onRewardAdOpened() {
                super.onRewardAdOpened();
                reportAdEvent(loadListener.activity, "ID_AD_Rewarded", "success");
            }
        }
    }
}
