/*
 * Shows AppController's skip_exitsdkdatashowing entries in a three-column grid through
 * SdkDataAdapter. When that list is empty, it shows the no-internet text instead. The choice
 * between the grid and the message is made once in onCreate. An interstitial is loaded and shown
 * on create, and back goes through the SDK back interstitial.
 */
package com.lanverio.gfxtool.AllActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.AppController;
import com.lanverio.gfxtool.others.SdkDataAdapter;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

public class GfxMoreAct extends AppCompatActivity {

    RecyclerView recycler_view;
    TextView txt_no_internet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_more);

        AllAdsKeyPlace.LoadInterstitialAds(GfxMoreAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxMoreAct.this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);

        // skip_exitsdkdatashowing must be non-null here, because isEmpty() is called on it
        // directly; GfxSkipAct checks for null first.
        if (AppController.getInstance().skip_exitsdkdatashowing.isEmpty()){
            txt_no_internet.setVisibility(View.VISIBLE);
        }else{
            SdkDataAdapter sdkDataAdapter = new SdkDataAdapter(GfxMoreAct.this, AppController.getInstance().skip_exitsdkdatashowing);
            // Three columns, so six entries fill two rows.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recycler_view.setLayoutManager(mLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(sdkDataAdapter);
            txt_no_internet.setVisibility(View.GONE);

        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen is not finished here.
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(GfxMoreAct.this);
    }
}
