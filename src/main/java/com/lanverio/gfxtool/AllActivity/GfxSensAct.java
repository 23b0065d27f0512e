/*
 * Sensitivity screen: each of five seek bars mirrors its progress into its own text view, and a
 * start button launches an external game package or its store page. The button is unclickable
 * behind a loading overlay for five seconds. The timer's onFinish then labels the button, tags it
 * 1 and enables it. startFreeFire acts only when the clicked view's tag parses to a nonzero
 * integer. Ads and the gift dialog are set up the same way as on the other screens.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class GfxSensAct extends AppCompatActivity {
    Button button;
    SeekBar seekBar, seekBar2, seekBar3, seekBar4, seekBar5;
    TextView textView, textView2, textView3, textView4, textView5;
    RelativeLayout loading_view;
    ImageView gift;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_sensitivity);

        AllAdsKeyPlace.LoadInterstitialAds(GfxSensAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxSensAct.this);
        AllCommonAds.NativeBannerAds(GfxSensAct.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        AllCommonAds.BannerAds(GfxSensAct.this,findViewById(R.id.bannerContainer));

        gift = findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                if (Common.isNetworkConnected(GfxSensAct.this))
                {
                    AllCommonAds.SdkDialogAds(GfxSensAct.this,R.drawable.blur_banner);
                }
            }
        });


        button = findViewById(R.id.start);
        seekBar = findViewById(R.id.SeekBarId);
        seekBar2 = findViewById(R.id.SeekBarId2);
        seekBar3 = findViewById(R.id.SeekBarId3);
        seekBar4 = findViewById(R.id.SeekBarId4);
        seekBar5 = findViewById(R.id.SeekBarId5);

        textView = findViewById(R.id.textView);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textView4 = findViewById(R.id.textView4);
        textView5 = findViewById(R.id.textView5);

        loading_view = findViewById(R.id.loading_view);
        loading_view.setVisibility(View.VISIBLE);
        // The button stays unclickable until the timer finishes, so startFreeFire cannot be
        // reached from it during the five-second loading overlay.
        button.setClickable(false);
        /* Start Timer */
        CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                button.setText("Start Game(AD)");
                // setTag stores Integer 1. startFreeFire turns it into "1" with String.valueOf and
                // parses it to 1, which passes the nonzero check.
                button.setTag(1);
                button.setClickable(true);
                loading_view.setVisibility(View.GONE);
            }
        }.start();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Appending "" turns the progress into a String; passing the int alone would call
                // setText(int) and treat it as a resource id.
                textView.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The second to fifth bars follow the same pattern, each writing to its own text view.
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textView2.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textView3.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textView4.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                textView5.setText(i+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }
    public void startFreeFire(View view)
    {
        // A tag of 0 makes this a no-op. A missing tag becomes the string "null", and parseInt
        // then throws NumberFormatException.
        int status = Integer.parseInt(String.valueOf(view.getTag()));
        if(status!=0) {
            String packageName = "com.dts.freefireth";
            Intent launch = null;
            try {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launch activity. Any exception is ignored, so it also leaves launch null.
                launch = getPackageManager().getLaunchIntentForPackage(packageName);
            }catch (Exception e){}

            if (launch == null) {
                // When there is no launch intent, the store page for the same package is opened
                // through an ACTION_VIEW intent instead.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
            } else {
                startActivity(launch);
            }
        }
    }

    @Override
    public void onBackPressed() {
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxSensAct.this);
    }
    public void onBackPress(View view) {
        // Routes the on-screen back control through the same SDK back interstitial as the system
        // back key.
        onBackPressed();
    }
    public void howToUse(View view) {
        startActivity(new Intent(GfxSensAct.this,GfxHowToAct.class));
    }
}
