/*
 * Stand-in for HMS Ads' SplashView (the ad service is not served): an empty view whose splash ad
 * load always fails (see AdParam).
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    /**
     * orientation: 0 landscape, 1 portrait.
     */
    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        AdParam.reportNoAd(listener::onAdFailedToLoad);
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
