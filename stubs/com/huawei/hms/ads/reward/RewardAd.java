/*
 * Stand-in for HMS Ads' RewardAd (the ad service is not served): a reward ad whose load always
 * fails (see AdParam), so it never shows.
 */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        AdParam.reportNoAd(listener::onRewardAdFailedToLoad);
    }

    /**
     * Only a loaded ad shows; none ever loads here.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}
