/*
 * Stand-in for HMS Ads' AdListener (the ad service is not served): what a banner or interstitial
 * ad reports; a subclass overrides what it needs.
 */
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
