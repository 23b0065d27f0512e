/*
 * Shows the asset images in a grid and passes the chosen one to the full-size viewer. onCreate
 * loads and shows an interstitial, fills the native-banner and banner slots, binds GfxImageAdpt to
 * the grid and sets up the gift icon. showImage writes the tapped item's index into the shared
 * Constant.selected_item before starting GfxImgvAct, which reads that index back. The index refers
 * to Constant.imageNames, so GfxMainAct must have filled that list first.
 */
package com.lanverio.gfxtool.AllActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanverio.gfxtool.AllAdptor.GfxImageAdpt;
import com.lanverio.gfxtool.Constant;
import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class GfxGalleryAct extends Activity{

    ImageView gift;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_gallery);

        AllAdsKeyPlace.LoadInterstitialAds(GfxGalleryAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxGalleryAct.this);

        AllCommonAds.NativeBannerAds(GfxGalleryAct.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        AllCommonAds.BannerAds(GfxGalleryAct.this,findViewById(R.id.bannerContainer));

        final GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new GfxImageAdpt(this));
        gift = findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The SDK dialog opens only while a network is connected; offline, a tap on the
                // gift icon does nothing.
                if (Common.isNetworkConnected(GfxGalleryAct.this))
                {
                    AllCommonAds.SdkDialogAds(GfxGalleryAct.this,R.drawable.blur_banner);
                }
            }
        });
    }

    /**
     * The view's tag must be the item's index as an integer string. A tag like "3" selects
     * Constant.imageNames.get(3); a non-numeric tag throws NumberFormatException.
     */
    public void showImage(View view)
    {
        Constant.selected_item = Integer.parseInt(String.valueOf(view.getTag()));
        Intent i = new Intent(GfxGalleryAct.this, GfxImgvAct.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key does not finish this screen here; leaving is
        // left to ShowInterstitialAdsOnBack.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxGalleryAct.this);
    }
    /**
     * Takes a View so it can be bound as a click handler. Unlike the system back key, it finishes
     * at once with no interstitial call.
     */
    public void onBackPress(View view) {
        finish();
    }
}
