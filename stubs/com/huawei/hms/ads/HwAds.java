/*
 * Stand-in for HMS Ads' HwAds (the ad service is not served): starting the ad service, which here
 * has nothing to start.
 */
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
