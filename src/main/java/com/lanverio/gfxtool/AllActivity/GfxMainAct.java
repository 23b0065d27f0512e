/*
 * Home screen that fills the shared image-name list and routes to the other screens. onCreate
 * starts the ads and then calls getImage, which stores the asset image names in
 * Constant.imageNames and loads previews. GfxGalleryAct and GfxImgvAct later index that list
 * through Constant.selected_item, so this screen must run before them. The remaining public
 * methods take a View so they can be bound as click handlers. Each one starts a single activity
 * or, for back, calls the SDK interstitial.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.Constant;
import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.IOException;
import java.util.Arrays;

/**
 * Home screen. It fills Constant.imageNames with the asset image names, and the gallery and image viewer
 * index into that list.
 */
public class GfxMainAct extends AppCompatActivity {

    ImageView imageView, imageView1, imageView2, imageView3, imageView4, gift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_main);

        AllAdsKeyPlace.LoadInterstitialAds(GfxMainAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxMainAct.this);
        AllCommonAds.NativeAdd(GfxMainAct.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        // This must run before any screen reads Constant.imageNames. An IOException from listing assets is
        // only logged and leaves Constant.imageNames as it was.
        try {
            getImage(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // getImage has already assigned these fields; these lookups use the same ids and return
        // the same views from the layout.
        imageView = findViewById(R.id.test_image);
        imageView1 = findViewById(R.id.test_image1);
        imageView2 = findViewById(R.id.test_image2);
        imageView3 = findViewById(R.id.test_image3);
        imageView4 = findViewById(R.id.test_image4);

        gift = findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                // The SDK dialog opens only while a network is connected; otherwise the tap is
                // ignored.
                if (Common.isNetworkConnected(GfxMainAct.this))
                {
                    AllCommonAds.SdkDialogAds(GfxMainAct.this,R.drawable.blur_banner);
                }
            }
        });
    }

    /**
     * Lists the "image" asset folder into Constant.imageNames, then loads the first five names into the
     * five preview views.
     */
    private void getImage(Context context) throws IOException {
        imageView = findViewById(R.id.test_image);
        imageView1 = findViewById(R.id.test_image1);
        imageView2 = findViewById(R.id.test_image2);
        imageView3 = findViewById(R.id.test_image3);
        imageView4 = findViewById(R.id.test_image4);

        // AssetManager.list returns bare file names without the folder, which is why every load
        // adds "image/" back. Arrays.asList gives a fixed-size list backed by that array. An empty
        // folder yields an empty list.
        Constant.imageNames = Arrays.asList(context.getAssets().list("image"));

        // With fewer than five names, get() throws IndexOutOfBoundsException, and this catch
        // swallows it. Previews before the missing index are still loaded. For example, with three
        // names, views 0 to 2 get images, get(3) throws, and imageView3 and imageView4 stay
        // unchanged.
        try {
            // The image is decoded at 216 by 400 px, and centerInside scales it to fit within that
            // size without cropping. thumbnail(0.5f) first shows a half-resolution version.
            // DiskCacheStrategy.ALL caches both the source and the transformed result.
            Glide.with(this)
                    .load("file:///android_asset/image/"+ Constant.imageNames.get(0)).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().override(216,400))
                    .centerInside()
                    .into(imageView);

            Glide.with(this)
                    .load("file:///android_asset/image/"+ Constant.imageNames.get(1)).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().override(216,400))
                    .centerInside()
                    .into(imageView1);

            Glide.with(this)
                    .load("file:///android_asset/image/"+ Constant.imageNames.get(2)).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().override(216,400))
                    .centerInside()
                    .into(imageView2);

            Glide.with(this)
                    .load("file:///android_asset/image/"+ Constant.imageNames.get(3)).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .apply(new RequestOptions().override(216,400))
                    .centerInside()
                    .into(imageView3);

            // Uses the same options as the four requests above, only set in a different order.
            Glide.with(this)
                    .load("file:///android_asset/image/"+ Constant.imageNames.get(4)).dontAnimate()
                    .apply(new RequestOptions().override(216,400))
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.5f)
                    .into(imageView4);

        }catch (Exception e){e.printStackTrace();}

    }



    public void openGallery(View view) {
        startActivity(new Intent(GfxMainAct.this,GfxGalleryAct.class));
    }

    /**
     * Unlike GfxGalleryAct's method of the same name, this does not finish; it behaves like the
     * system back key.
     */
    public void onBackPress(View view) {
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxMainAct.this);
    }

    public void openGFX(View view) {
        startActivity(new Intent(GfxMainAct.this,GfxgfxAct.class));
    }

    public void openHeadShot(View view)
    {
        // Starts GfxDeviceDetails.
        startActivity(new Intent(GfxMainAct.this,GfxDeviceDetails.class));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished here.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxMainAct.this);
    }

    /**
     * Opens GfxHowToAct.
     */
    public void openHowToUse(View view) {
        startActivity(new Intent(GfxMainAct.this,GfxHowToAct.class));
    }
}
