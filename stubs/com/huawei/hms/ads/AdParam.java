/*
 * Stand-in for HMS Ads' AdParam (the ad service is not served): the request of an ad load. No ad
 * service is reachable here, so every load ends in failure, told to its listener on the main
 * thread after the load call returns, as the service's answer would come.
 */
package com.huawei.hms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdParam {
    /**
     * The service's code for "no ad to show".
     */
    public static final int NO_AD = 3;

    private AdParam() {
    }

    /**
     * Tells a listener, later on the main thread, that no ad loaded.
     */
    public static void reportNoAd(java.util.function.IntConsumer onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(NO_AD));
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
