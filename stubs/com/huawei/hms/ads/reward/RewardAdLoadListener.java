/*
 * Stand-in for HMS Ads' RewardAdLoadListener (the ad service is not served): what a reward ad's
 * load reports.
 */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
