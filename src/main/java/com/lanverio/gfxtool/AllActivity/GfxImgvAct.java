/*
 * Shows one asset image full size and can set it as a wallpaper. onCreate loads image/<name>
 * through Glide, taking the name from Constant.imageNames at index Constant.selected_item; the
 * screen that starts this one sets both. lockScreenBackground and homeScreen reopen the same asset
 * as a stream and hand it to the WallpaperManager fetched in onCreate, so they rely on onCreate
 * having run.
 */
package com.lanverio.gfxtool.AllActivity;

import android.app.WallpaperManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.Constant;
import com.lanverio.gfxtool.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

import java.io.IOException;
import java.io.InputStream;

public class GfxImgvAct extends AppCompatActivity{
    WallpaperManager myWallpaperManager;
    ImageView imageView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        setContentView(R.layout.gfx_activity_image_view);

        AllAdsKeyPlace.LoadInterstitialAds(GfxImgvAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxImgvAct.this);

        imageView = findViewById(R.id.imageView);
        // Constant.imageNames must already be filled by GfxMainAct, and Constant.selected_item must be a
        // valid index into it. Otherwise get() throws before anything is shown.
        Glide.with(this)
                .load("file:///android_asset/image/"+ Constant.imageNames.get(Constant.selected_item)).dontAnimate().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .into(imageView);

    }

    /**
     * An IOException from opening the asset or setting the wallpaper propagates out of this click
     * handler. The toast appears only after a successful set.
     */
    public void lockScreenBackground(View v) throws IOException {
        AssetManager assetManager = this.getAssets();
        // try-with-resources closes the asset stream even when setStream throws.
        try (InputStream image = assetManager.open("image/" + Constant.imageNames.get(Constant.selected_item))) {
            // A null crop hint uses the whole image, true allows backup, and FLAG_LOCK targets the
            // lock screen wallpaper.
            myWallpaperManager.setStream(image, null, true, WallpaperManager.FLAG_LOCK);
        }
        Toast.makeText(GfxImgvAct.this,"lock Screen Background changed",Toast.LENGTH_SHORT).show();
    }

    public void homeScreen(View v) throws IOException {
        AssetManager assetManager = this.getAssets();
        try (InputStream image = assetManager.open("image/" + Constant.imageNames.get(Constant.selected_item))) {
            // The one-argument form sets the system wallpaper from the stream.
            myWallpaperManager.setStream(image);
        }
        Toast.makeText(GfxImgvAct.this,"home screen Background changed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen here.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxImgvAct.this);
    }
}
