/*
 * Closing screen reached from the home exit dialog's yes. It loads and shows an interstitial and a
 * native ad, and offers rate, share and GfxMoreAct links. Confirming with yes, or pressing back,
 * calls finishAffinity, which ends this activity and those beneath it in its task. Choosing no
 * starts GfxStartActivity with my_boolean_key set to true.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class GfxThankYou extends AppCompatActivity {

    LinearLayout rate,share,more;
    TextView yes,no;
    RelativeLayout giftthank;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        rate=findViewById(R.id.rate);
        share=findViewById(R.id.share);
        more=findViewById(R.id.more);
        yes=findViewById(R.id.yes);
        no=findViewById(R.id.no);
        giftthank=findViewById(R.id.giftthank);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(GfxThankYou.this);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(GfxThankYou.this);

            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GfxThankYou.this, GfxMoreAct.class));

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true flag makes GfxStartActivity show an interstitial on creation unless its
                // Common.CF dialog branch applies. This screen is not finished here.
                startActivity(new Intent(getApplicationContext(), GfxStartActivity.class).putExtra("my_boolean_key",true));

            }
        });
        giftthank.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                // The ad dialog is requested only while a network is connected, and otherwise the
                // tap does nothing.
                if (Common.isNetworkConnected(GfxThankYou.this)) {
                    AllCommonAds.SdkDialogAds(GfxThankYou.this, R.drawable.blur_banner);
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen. It ends the whole affinity stack, the same
        // as yes.
        finishAffinity();

    }
}
