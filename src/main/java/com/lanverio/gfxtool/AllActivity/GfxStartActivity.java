/*
 * Home screen of the app. On creation it requests interstitial loading, then takes one of two
 * branches. If Common.CF is exactly "true", it shows a dialog that cannot be cancelled and whose
 * button opens Common.CURL. Otherwise, if the launching intent carried my_boolean_key true, it
 * shows an interstitial. It lists AppController's startactivitysdkdatashowing items in a grid and
 * wires the drawer rows and home buttons to share, rate, GfxMoreAct, the privacy dialog and
 * GfxMainAct. Back first closes an open drawer, then either goes to ExitActivity or shows an exit
 * dialog that leads to GfxThankYou.
 */
package com.lanverio.gfxtool.AllActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.ExitActivity;
import com.lanverio.gfxtool.R;
import com.lanverio.gfxtool.others.AppController;
import com.lanverio.gfxtool.others.Common;
import com.lanverio.gfxtool.others.SdkDataAdapternew;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.SingleClickListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

/**
 * Implements the navigation listener, but the drawer's rows are plain LinearLayouts wired directly
 * in onCreate; the listener callback only closes the drawer.
 */
public class GfxStartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recycler_view;
    DrawerLayout drawer;
    /**
     * Drawer rows; each one closes the drawer after its action.
     */
    LinearLayout sharenav, ratenav, morenav, privacynav, homenav;
    /**
     * Buttons on the home content itself. nodata is hidden only in the branch where the shared
     * list is null or empty.
     */
    LinearLayout start,share,rate,privacy,nodata;
    ImageView gift;
    private SdkDataAdapternew adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfx_activity_home);
        // Loading is requested before the optional show call in the back-press branch below.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        Bundle extras = getIntent().getExtras();
        // getExtras() must return a Bundle here, so the activity expects to be started with
        // extras. A missing my_boolean_key reads as false. GfxThankYou sets it to true when the
        // user declines to exit.
        boolean valueOfBackPress = extras.getBoolean("my_boolean_key");
        // The dialog branch takes priority, so when CF matches no interstitial is shown even if
        // my_boolean_key is true. matches treats "true" as a regex, which accepts only that exact
        // text.
        if (Common.CF != null && Common.CF.matches("true")) {
            final Dialog dialog = new Dialog(GfxStartActivity.this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // Not cancelable, and its one wired button starts the browser intent without
            // dismissing the dialog, so the dialog stays over this screen.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW with the Common.CURL URI leaves the choice of handling app to
                    // the system.
                    browserIntent.setData(Uri.parse(Common.CURL));
                    startActivity(browserIntent);
                }
            });
            dialog.show();
        } else if (valueOfBackPress) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }
        AllCommonAds.NativeAdd( this, findViewById(R.id.adsContainer),findViewById(R.id.rlBanner));
        recycler_view= findViewById(R.id.recycler_view);
        nodata= findViewById(R.id.nodata);
        // Twelve or more shared items select the combined native ad for adsContainer1, and fewer
        // select the SDK-product-only variant. For example, 11 items lead to
        // OnlySdkProductNativeAds.
        if(AppController.getInstance().startactivitysdkdatashowing.size()>=12){
            AllCommonAds.NativeAddWithProductNative( GfxStartActivity.this,
                    findViewById(R.id.adsContainer1));
        }else {
            AllCommonAds.OnlySdkProductNativeAds( this, findViewById(R.id.adsContainer1));
        }
        // The grid is built only when the shared list has items. With three columns, 7 items fill
        // rows of 3, 3 and 1.
        if (AppController.getInstance().startactivitysdkdatashowing != null && !AppController.getInstance().startactivitysdkdatashowing.isEmpty()) {

            adapter=new SdkDataAdapternew(GfxStartActivity.this, AppController.getInstance().startactivitysdkdatashowing);
            recycler_view.setLayoutManager(new GridLayoutManager(GfxStartActivity.this,3));
            recycler_view.setAdapter(adapter);
        } else {
            nodata.setVisibility(View.GONE);
        }
        drawer=findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        // Registering the toggle as a drawer listener makes its arrow follow the drawer's slide,
        // and syncState matches the icon to the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));

        toggle.syncState();
        findViewById(R.id.drawer_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drawer_menu checks the START drawer's state, so a second tap closes what the
                // first opened.
                if(drawer.isDrawerOpen(GravityCompat.START)){
                    drawer.closeDrawer(GravityCompat.START);


                }else {
                    drawer.openDrawer(GravityCompat.START);

                }
            }
        });
        sharenav=findViewById(R.id.sharenav);
        sharenav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(GfxStartActivity.this);
                drawer.closeDrawer(GravityCompat.START);

            }
        });
        ratenav=findViewById(R.id.ratenav);
        ratenav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateUs(GfxStartActivity.this);
                drawer.closeDrawer(GravityCompat.START);


            }
        });
        morenav=findViewById(R.id.morenav);
        morenav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(GfxStartActivity.this, GfxMoreAct.class);
                startActivity(intent);
                drawer.closeDrawer(GravityCompat.START);

            }
        });
        privacynav=findViewById(R.id.privacynav);
        privacynav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacypolicy();
                drawer.closeDrawer(GravityCompat.START);

            }
        });
        homenav=findViewById(R.id.homenav);
        homenav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home only closes the drawer, since this activity is already the home screen.
                drawer.closeDrawer(GravityCompat.START);

            }
        });
        start=findViewById(R.id.start);
        share=findViewById(R.id.share);
        rate=findViewById(R.id.rate);
        privacy=findViewById(R.id.privacy);
        gift=findViewById(R.id.gift);
        // Uses SingleClickListener, unlike the other buttons. The ad dialog is requested only
        // while a network is connected, and otherwise the tap does nothing.
        gift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                if (Common.isNetworkConnected(GfxStartActivity.this)) {
                    AllCommonAds.SdkDialogAds(GfxStartActivity.this, R.drawable.blur_banner);
                }
            }
        });
        start.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(GfxStartActivity.this, GfxMainAct.class);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Common.ShareApp(GfxStartActivity.this);
            }
        });
        rate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Common.rateUs(GfxStartActivity.this);

            }
        });
        privacy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                privacypolicy();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the first back press, so exit handling starts only once it is
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
                // A non-empty skip_exitsdkdatashowing routes to ExitActivity and finishes this
                // screen, so back from ExitActivity does not land here. Null or empty falls back
                // to the in-place exit dialog.
                if (AppController.getInstance().skip_exitsdkdatashowing != null && !AppController.getInstance().skip_exitsdkdatashowing.isEmpty()) {
                    startActivity(new Intent(GfxStartActivity.this, ExitActivity.class));
                    finish();
                } else
                    showDialog();
        }
    }
    /**
     * Exit confirmation: no dismisses the dialog, and yes opens GfxThankYou. The home option is
     * hidden because the user is already on home.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AllCommonAds.NativeAdd( this, dialog.findViewById(R.id.adsContainer),
                dialog.findViewById(R.id.rlBanner));
        TextView yes = dialog.findViewById(R.id.yes);
        TextView no = dialog.findViewById(R.id.no);
        TextView home = dialog.findViewById(R.id.home);
        home.setVisibility(View.GONE);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(GfxStartActivity.this, GfxThankYou.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Shows the policy page in a WebView inside a cancelable dialog, and the no view closes it.
     */
    public  void privacypolicy(){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.privacy_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WebView webView=dialog.findViewById(R.id.webView1);
        webView.loadUrl("https://privacy-policy.example/app-privacy-policy.html");
        // Each followed link is loaded into this same WebView and false is returned, so link
        // navigation stays inside the dialog.
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return false;
            }
        });

        TextView no =dialog.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any selected item only closes the drawer, and returning true marks the item as handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
