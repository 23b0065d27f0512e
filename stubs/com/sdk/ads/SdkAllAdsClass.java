// Stand-in for the ad SDK's ad class (the SDK is served by no registry): it shows no ad.
package com.sdk.ads;

import android.app.Activity;

public class SdkAllAdsClass {
    /** Shows no ad and leaves the screen, as the SDK does once its back ad is closed. */
    public void ShowInterstitialAdsOnBack(Activity activity) {
        activity.finish();
    }
}
