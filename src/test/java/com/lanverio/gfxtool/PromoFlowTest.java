/*
 * Drives the promo screens, home and the exit paths under Robolectric, starting from the promo
 * feed that AppController loaded at start. Each test checks which activity a tap starts, which
 * dialog shows and what grid a screen builds. To reach the empty cases, some tests clear
 * AppController's lists, and they do so before opening any screen.
 */
package com.lanverio.gfxtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.AllActivity.GfxGalleryAct;
import com.lanverio.gfxtool.AllActivity.GfxHowToAct;
import com.lanverio.gfxtool.AllActivity.GfxMainAct;
import com.lanverio.gfxtool.AllActivity.GfxMoreAct;
import com.lanverio.gfxtool.AllActivity.GfxSensAct;
import com.lanverio.gfxtool.AllActivity.GfxSkipAct;
import com.lanverio.gfxtool.AllActivity.GfxStartActivity;
import com.lanverio.gfxtool.AllActivity.GfxThankYou;
import com.lanverio.gfxtool.AllActivity.GfxgfxAct;
import com.lanverio.gfxtool.others.Common;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The promo screens, home and the ways out: jobs 1 to 6 and 13 to 15. */
public class PromoFlowTest extends AppTestBase {

    /**
     * Checks the three-column layout and that the adapter's count equals the given number. Callers
     * pass the size of the list that the screen should show.
     */
    private static void assertGrid(Activity activity, int items) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(items, grid.getAdapter().getItemCount());
    }

    @Test
    public void launcherIsTheSkipScreenFedByThePromoFeed() {
        Application context = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent as the platform would, so the test fails if the manifest
        // names another launcher. The CF, CURL and list-size values that follow come from the
        // bundled feed asset.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals(GfxSkipAct.class.getName(), context.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        assertEquals("false", Common.CF);
        assertEquals("https://example.com/gfxtool/update", Common.CURL);
        assertEquals(3, app().startactivitysdkdatashowing.size());

        GfxSkipAct skip = open(GfxSkipAct.class);
        assertGrid(skip, app().skip_exitsdkdatashowing.size());
        assertEquals(View.GONE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        // Skip must open home with my_boolean_key true and also finish the skip screen.
        assertOpensHome(tap(skip, R.id.txt_skip), true);
        assertTrue(skip.isFinishing());
    }

    @Test
    public void emptyPromoListsShowTheirMessageAndSkipBackOpensHome() {
        // Both lists are cleared before any screen opens, so every screen below is built from
        // empty lists.
        app().skip_exitsdkdatashowing.clear();
        app().startactivitysdkdatashowing.clear();
        GfxSkipAct skip = open(GfxSkipAct.class);
        assertEquals(View.VISIBLE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        assertEquals(View.VISIBLE, open(GfxMoreAct.class).findViewById(R.id.txt_no_internet).getVisibility());
        // Home's nodata view stays hidden even with an empty list, unlike the message on the skip
        // and more screens.
        assertEquals(View.GONE, openHome(false).findViewById(R.id.nodata).getVisibility());

        skip.onBackPressed();
        // Back on the skip screen opens home with the key false, unlike the skip tap, which passes
        // true.
        assertOpensHome(next(skip), false);
    }

    @Test
    public void homeButtonsOpenMainShareRateAndPrivacy() {
        GfxStartActivity home = openHome(true);
        // With CF at the feed's value, no redirect dialog has been shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertGrid(home, app().startactivitysdkdatashowing.size());
        assertEquals(GfxMainAct.class.getName(), target(tap(home, R.id.start)));
        Intent share = tap(home, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the send intent, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(Uri.parse(STORE + "com.lanverio.gfxtool"), tap(home, R.id.rate).getData());

        tap(home, R.id.privacy);
        // The latest dialog is read right after the tap, so it is the privacy dialog. Its web view
        // must have loaded the policy page, and its no button must close it.
        Dialog privacy = ShadowDialog.getLatestDialog();
        WebView page = privacy.findViewById(R.id.webView1);
        assertEquals("https://privacy-policy.example/app-privacy-policy.html", shadowOf(page).getLastLoadedUrl());
        privacy.findViewById(R.id.no).performClick();
        assertFalse(privacy.isShowing());
    }

    @Test
    public void drawerMenuAndRows() {
        GfxStartActivity home = openHome(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        tap(home, R.id.drawer_menu);
        // Each drawer toggle needs its own settle before isDrawerOpen reports the new state.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tap(home, R.id.drawer_menu);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer rows lead to the same share, rate, more and privacy actions as home's
        // buttons.
        assertEquals(Intent.ACTION_CHOOSER, tap(home, R.id.sharenav).getAction());
        assertEquals(Uri.parse(STORE + "com.lanverio.gfxtool"), tap(home, R.id.ratenav).getData());
        assertEquals(GfxMoreAct.class.getName(), target(tap(home, R.id.morenav)));
        tap(home, R.id.privacynav);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.webView1));

        // The drawer is opened first so that the home row has something to close.
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        tap(home, R.id.homenav);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void redirectFlagShowsAFixedDialogThatOpensTheUrl() {
        // CF is set before home opens, because the dialog is expected as soon as the screen is up.
        Common.CF = "true";
        GfxStartActivity home = openHome(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must not be cancelable, and its down button must open Common.CURL.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        assertEquals(Uri.parse(Common.CURL), next(home).getData());
    }

    @Test
    public void homeBackClosesTheDrawerThenOpensTheExitScreen() {
        GfxStartActivity home = openHome(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        // The first back only closes the open drawer and leaves home running. The second back
        // opens the exit screen, because the feed has exit items, and it finishes home.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), target(next(home)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeBackWithoutExitItemsAsksInADialog() {
        // With no exit items, back shows a dialog instead of the exit screen. The dialog's home
        // view is hidden, no closes it without starting anything, and yes on a second back opens
        // the thank-you screen.
        app().skip_exitsdkdatashowing.clear();
        GfxStartActivity home = openHome(false);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.home).getVisibility());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(next(home));

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(GfxThankYou.class.getName(), target(next(home)));
    }

    @Test
    public void exitScreenShowsItemsAndLeadsOnOrBack() {
        ExitActivity exit = open(ExitActivity.class);
        assertGrid(exit, app().skip_exitsdkdatashowing.size());
        assertEquals(GfxThankYou.class.getName(), target(tap(exit, R.id.yes)));
        // No runs through back, so it must both open home with the key false and finish the exit
        // screen.
        assertOpensHome(tap(exit, R.id.no), false);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thankYouButtons() {
        GfxThankYou thanks = open(GfxThankYou.class);
        assertEquals(Uri.parse(STORE + "com.lanverio.gfxtool"), tap(thanks, R.id.rate).getData());
        assertEquals(Intent.ACTION_CHOOSER, tap(thanks, R.id.share).getAction());
        assertEquals(GfxMoreAct.class.getName(), target(tap(thanks, R.id.more)));
        // No on the thank-you screen opens home with the key true but leaves this screen running;
        // only yes finishes it.
        assertOpensHome(tap(thanks, R.id.no), true);
        assertFalse(thanks.isFinishing());
        tap(thanks, R.id.yes);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void howToBackButtonAndMoreAppsGrid() {
        GfxHowToAct howTo = open(GfxHowToAct.class);
        tap(howTo, R.id.back);
        assertTrue(howTo.isFinishing());
        GfxMoreAct more = open(GfxMoreAct.class);
        assertGrid(more, app().skip_exitsdkdatashowing.size());
        assertEquals(View.GONE, more.findViewById(R.id.txt_no_internet).getVisibility());
    }

    @Test
    public void promoItemShowsItsNameAndOpensItsStorePage() {
        GfxStartActivity home = openHome(false);
        // laidOut forces a measure and layout so the grid creates a first child view that can be
        // clicked.
        View item = laidOut((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0);
        JSONObject first = app().startactivitysdkdatashowing.get(0);
        assertEquals(first.optString("name"), ((TextView) item.findViewById(R.id.name)).getText().toString());
        item.performClick();
        assertEquals(Uri.parse(STORE + first.optString("package")), next(home).getData());
    }

    @Test
    public void giftShowsTheDialogAdOnEveryScreenWhileOnline() {
        // Every listed screen must have a gift view, which the thank-you screen keeps under its
        // own id. Each tap must show a new dialog, found by comparing with the latest dialog from
        // before the tap.
        Activity[] screens = {openHome(false), open(GfxMainAct.class), open(GfxgfxAct.class), open(GfxSensAct.class),
                open(GfxGalleryAct.class), open(GfxHowToAct.class), open(GfxThankYou.class)};
        for (Activity screen : screens) {
            Dialog before = ShadowDialog.getLatestDialog();
            View gift = screen.findViewById(screen instanceof GfxThankYou ? R.id.giftthank : R.id.gift);
            gift.performClick();
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void giftDoesNothingOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes Common.isNetworkConnected return false, and the tap must
        // then show no dialog at all.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(GfxMainAct.class).findViewById(R.id.gift).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
