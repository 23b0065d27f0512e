/*
 * Settings screen with three spinners for resolution, frame rate and graphics quality, plus option
 * buttons that toggle their look through an integer view tag. Each spinner's selection is written
 * into a static index, and that spinner's drop-down adapter reads the index to highlight the
 * picked row. The start button works in two phases kept in its tag. The first tap shows a loading
 * overlay for five seconds and relabels the button. The second tap launches a fixed package, or
 * its store page if no launch intent is found.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.Common;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class GfxgfxAct extends AppCompatActivity {
    /**
     * These are indexes into resolutions, frameRates and graphicsQualities in turn. 0 is the first
     * entry, e.g. "960".
     */
    static public int posOfItemSpinnerSelected = 0;
    static public int posOfItemSpinnerSelected2 = 0;
    static public int posOfItemSpinnerSelected3 = 0;
    RelativeLayout loading_view;
    Spinner spin1,spin2,spin3;
    /**
     * These arrays are display text only. Selections are stored as indexes into them, so
     * reordering an array changes which entry a stored index means.
     */
    String[] resolutions = { "960","1280", "1440", "1600","1920", "2560"};
    String[] frameRates = { "30 FPS","40 FPS", "90 FPS","120 FPS","144 FPS"};
    String[] graphicsQualities = { "Smooth","Balanced","HD","HDR","ULTRA HD"};
    ImageView gift;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_gfx);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        AllCommonAds.BannerAds(this, findViewById(R.id.bannerContainer));

        loading_view=findViewById(R.id.loading_view);
        spin1=findViewById(R.id.spin1);
        spin2=findViewById(R.id.spin2);
        spin3=findViewById(R.id.spin3);
        gift=findViewById(R.id.gift);
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (Common.isNetworkConnected(GfxgfxAct.this)) {
                    AllCommonAds.SdkDialogAds(GfxgfxAct.this, R.drawable.blur_banner);
                }
            }
        });

        // The overlay starts hidden, and startFreeFire shows it during its five-second wait.
        loading_view.setVisibility(View.GONE);
        spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Change the selected item's text color
                if (view != null) ((TextView) view).setTextColor(Color.WHITE);
                // The null guard covers selection callbacks that arrive without a row view.
                posOfItemSpinnerSelected=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Change the selected item's text color
                if (view != null) ((TextView) view).setTextColor(Color.WHITE);
                posOfItemSpinnerSelected2=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spin3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Change the selected item's text color
                if (view != null) ((TextView) view).setTextColor(Color.WHITE);

                posOfItemSpinnerSelected3=position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter arrayAdapter = new ArrayAdapter (GfxgfxAct.this,android.R.layout.simple_spinner_item,resolutions) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent){
                // convertView is ignored and null is passed, so each row is inflated fresh and no
                // recycled row keeps a stale background. For example, with
                // posOfItemSpinnerSelected at 2, row "1440" gets slectspin and the other five rows
                // get unselectspinbg.
                View view = super.getDropDownView(position, null, parent);

                // Set picked item background color
                if(position == posOfItemSpinnerSelected){
                    view.setBackgroundResource(R.drawable.slectspin);
                }else {
                    view.setBackgroundResource(R.drawable.unselectspinbg);
                }

                return view;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spin1.setAdapter(arrayAdapter);

        // Same pattern for frame rates, keyed on posOfItemSpinnerSelected2.
        ArrayAdapter arrayAdapter2 = new ArrayAdapter (GfxgfxAct.this,android.R.layout.simple_spinner_item,frameRates) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent){
                View view = super.getDropDownView(position, null, parent);

                // Set picked item background color
                if(position == posOfItemSpinnerSelected2){
                    view.setBackgroundResource(R.drawable.slectspin);
                }else {
                    view.setBackgroundResource(R.drawable.unselectspinbg);
                }

                return view;
            }
        };
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_item);
        spin2.setAdapter(arrayAdapter2);

        // Same pattern for graphics quality, keyed on posOfItemSpinnerSelected3.
        ArrayAdapter arrayAdapter3 = new ArrayAdapter (GfxgfxAct.this,android.R.layout.simple_spinner_item,graphicsQualities) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent){
                View view = super.getDropDownView(position, null, parent);

                // Set picked item background color
                if(position == posOfItemSpinnerSelected3){
                    view.setBackgroundResource(R.drawable.slectspin);
                }else {
                    view.setBackgroundResource(R.drawable.unselectspinbg);
                }

                return view;
            }
        };
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_item);
        spin3.setAdapter(arrayAdapter3);

    }
    /**
     * Two-state toggle on the view tag, which must hold an int or integer text; a null tag becomes
     * "null" and parseInt throws NumberFormatException. A nonzero tag switches to graphicsspinbg
     * and sets tag 0, while zero switches to cpubg and sets tag 1. Text stays black in both
     * states.
     */
    public void changeBackground(View v) {
        Button b = (Button)v;

        if(Integer.parseInt(String.valueOf(v.getTag())) != 0){
            v.setBackgroundResource(R.drawable.graphicsspinbg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(0);
        }else {
            v.setBackgroundResource(R.drawable.cpubg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(1);
        }
    }
    /**
     * Same toggle: nonzero gives resolutionspinbg and tag 0, zero gives whitebg and tag 1.
     */
    public void changeBackground1(View v) {
        Button b = (Button)v;

        if(Integer.parseInt(String.valueOf(v.getTag())) != 0){
            v.setBackgroundResource(R.drawable.resolutionspinbg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(0);
        }else {
            v.setBackgroundResource(R.drawable.whitebg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(1);
        }
    }
    /**
     * Same toggle: nonzero gives whitebg and tag 0, zero gives cpubg and tag 1.
     */
    public void changeBackground2(View v) {
        Button b = (Button)v;

        if(Integer.parseInt(String.valueOf(v.getTag())) != 0){
            v.setBackgroundResource(R.drawable.whitebg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(0);
        }else {
            v.setBackgroundResource(R.drawable.cpubg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(1);
        }
    }
    /**
     * The only toggle that also changes text colour: white on speedselectbg with tag 0, black on
     * speedinternetbg with tag 1.
     */
    public void changeBackground3(View v) {
        Button b = (Button)v;

        if(Integer.parseInt(String.valueOf(v.getTag())) != 0){
            v.setBackgroundResource(R.drawable.speedselectbg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.white));
            v.setTag(0);
        }else {
            v.setBackgroundResource(R.drawable.speedinternetbg);
            b.setTextColor(getApplicationContext().getResources().getColorStateList(R.color.black));
            v.setTag(1);
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished here unless
        // ShowInterstitialAdsOnBack does so.
        SdkAllAdsClass sdkAllAdsClass=new SdkAllAdsClass();
        sdkAllAdsClass.ShowInterstitialAdsOnBack(GfxgfxAct.this);
    }
    /**
     * Finishes directly, without the ad path that the system back press takes. It is public with a
     * single View parameter, the form a layout onClick attribute binds to.
     */
    public void onBackPress(View v){finish();}

    public void startFreeFire(View v) {
        Intent launchIntent = null;
        final Button b = (Button)v;

        // Tag 0 is the first phase. Clicks are disabled during the wait so a second tap cannot
        // start another timer. After 5000 ms (the 1000 ms ticks do nothing) the label changes, the
        // tag becomes 1 and the button is clickable again, so the next tap takes the launch
        // branch.
        if(Integer.parseInt(String.valueOf(v.getTag())) == 0) {
            v.setClickable(false);
            loading_view.setVisibility(View.VISIBLE);
            new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long l) {

                }
                @Override
                public void onFinish() {
                    b.setText("Start Game(AD)");
                    v.setTag(1);
                    v.setClickable(true);
                    loading_view.setVisibility(View.GONE);
                }
            }.start();

        }
        else{
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry. Any exception is swallowed and also leaves launchIntent null, so
            // both cases fall back to opening the store listing URL.
            try {
                launchIntent = getPackageManager().getLaunchIntentForPackage(
                        "com.dts.freefireth");//desired app's package name

            } catch(Exception e) {}

            if (launchIntent == null)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dts.freefireth")));
            else
                startActivity(launchIntent);
        }
    }
}
