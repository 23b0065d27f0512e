/*
 * Fills three text views once, when the screen is created, and reads nothing again afterwards. A
 * tap handler opens the sensitivity screen. Back is handed to the ad class, which finishes the
 * activity itself.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.R;
import com.sdk.ads.SdkAllAdsClass;

/**
 * Shows this device's maker and model, Android version and screen size, and leads on to
 * GfxSensAct.
 */
public class GfxDeviceDetails extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_device_details);
        // Uses the current display's pixel size, so a 1080-wide, 2340-tall screen reads "1080 x
        // 2340 px".
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) findViewById(R.id.device)).setText(Build.MANUFACTURER + " " + Build.MODEL);
        ((TextView) findViewById(R.id.android_version)).setText("Android " + Build.VERSION.RELEASE);
        ((TextView) findViewById(R.id.screen)).setText(metrics.widthPixels + " x " + metrics.heightPixels + " px");
    }

    /**
     * The View parameter goes unused, but it gives the method the signature a layout's onClick
     * attribute needs.
     */
    public void openSensitivity(View view) {
        startActivity(new Intent(GfxDeviceDetails.this, GfxSensAct.class));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so leaving the screen rests on this call finishing the
        // activity.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxDeviceDetails.this);
    }
}
