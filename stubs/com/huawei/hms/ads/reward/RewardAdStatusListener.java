/*
 * Stand-in for HMS Ads' RewardAdStatusListener (the ad service is not served): what a shown reward
 * ad reports.
 */
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }
}
