/*
 * Stand-in for HMS Ads' InterstitialAd (the ad service is not served): a full-screen ad whose load
 * always fails (see AdParam), so it never shows.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        AdParam.reportNoAd(code -> {
            if (adListener != null) {
                adListener.onAdFailed(code);
            }
        });
    }

    /**
     * Only a loaded ad shows; none ever loads here.
     */
    public void show(Activity activity) {
    }
}
