// Stand-in for the ad SDK's interstitial calls (the SDK is served by no registry): they show no ad.
package com.sdk.ads.adsCode;

import android.app.Activity;

public class AllAdsKeyPlace {
    public static void LoadInterstitialAds(Activity activity) {
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
    }
}
