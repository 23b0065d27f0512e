/*
 * Static how-to screen carrying the same ad setup as the other screens. The gift icon opens the
 * SDK dialog only when a network is connected. An interstitial is loaded and shown on create, and
 * the native-banner and banner slots are filled. The system back key goes through the SDK back
 * interstitial, while the on-screen back control finishes directly.
 */
package com.lanverio.gfxtool.AllActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class GfxHowToAct extends AppCompatActivity {

    ImageView gift;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_how_to);

        gift = findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (Common.isNetworkConnected(GfxHowToAct.this))
                {
                    AllCommonAds.SdkDialogAds(GfxHowToAct.this,R.drawable.blur_banner);
                }
            }
        });

        AllAdsKeyPlace.LoadInterstitialAds(GfxHowToAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxHowToAct.this);
        AllCommonAds.NativeBannerAds(GfxHowToAct.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        AllCommonAds.BannerAds(GfxHowToAct.this,findViewById(R.id.bannerContainer));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished here.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxHowToAct.this);
    }

    /**
     * Bound as a click handler; it finishes without any ad call.
     */
    public void onBackPress(View view) {
        finish();
    }
}
