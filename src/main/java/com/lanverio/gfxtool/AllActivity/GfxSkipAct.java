/*
 * Shows AppController's skip_exitsdkdatashowing entries in a three-column grid, or the no-internet
 * text when that list is null or empty. Both the skip control and the back key start
 * GfxStartActivity with the extra my_boolean_key. Skip passes true and finishes this screen. Back
 * passes false and leaves this screen on the stack. An interstitial is loaded and shown on create.
 */
package com.lanverio.gfxtool.AllActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.AppController;
import com.lanverio.gfxtool.others.SdkDataAdapter;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

public class GfxSkipAct extends AppCompatActivity {
    private RecyclerView recycler_view;
    private TextView txt_no_internet;
    private LinearLayout txt_skip;
    private SdkDataAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfxseven_activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(GfxSkipAct.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(GfxSkipAct.this);

        recycler_view = findViewById(R.id.recycler_view);
        txt_no_internet = findViewById(R.id.txt_no_internet);
        txt_skip=findViewById(R.id.txt_skip);
        // The null check comes first, so isEmpty() is never called on a null list.
        if (AppController.getInstance().skip_exitsdkdatashowing == null || AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
            txt_no_internet.setVisibility(View.VISIBLE);
        } else {
            adapter = new SdkDataAdapter(GfxSkipAct.this, AppController.getInstance().skip_exitsdkdatashowing);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(GfxSkipAct.this, 3);
            recycler_view.setLayoutManager(mLayoutManager);
            recycler_view.setAdapter(adapter);
            txt_no_internet.setVisibility(View.GONE);
        }
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),GfxStartActivity.class).putExtra("my_boolean_key", true));
                // Finishing removes this screen, so going back from GfxStartActivity does not
                // return here.
                finish();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // Neither super nor finish is called, so this screen remains beneath the new
        // GfxStartActivity.
        startActivity(new Intent(GfxSkipAct.this, GfxStartActivity.class).putExtra("my_boolean_key", false));
    }
}
