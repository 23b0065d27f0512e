// Stand-in for the ad SDK's banner, native and dialog ads (the SDK is served by no registry).
// Only SdkDialogAds shows something: a plain dialog with the drawable it is given.
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AllCommonAds {
    public static void NativeAdd(Activity activity, ViewGroup adsContainer, RelativeLayout rlBanner) {
    }

    public static void NativeAddWithProductNative(Activity activity, ViewGroup adsContainer) {
    }

    public static void OnlySdkProductNativeAds(Activity activity, ViewGroup adsContainer) {
    }

    public static void NativeBannerAds(Activity activity, ViewGroup adsContainer, ViewGroup bannerLayout) {
    }

    public static void BannerAds(Activity activity, ViewGroup bannerContainer) {
    }

    public static void SdkDialogAds(Activity activity, int drawable) {
        ImageView image = new ImageView(activity);
        image.setImageResource(drawable);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(image);
        dialog.show();
    }
}
