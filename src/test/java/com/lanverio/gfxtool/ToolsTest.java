/*
 * Checks the game tools: the main menu's image list and buttons, and the gallery and image viewer
 * that share Constant's fields. It also covers the graphics and sensitivity screens with their
 * spinners, toggles, seek bars and timed start button, the device details screen, and that back
 * finishes each screen. Screens that read Constant.imageNames are opened after GfxMainAct, which
 * fills that list. A start button opens the game's store page, or the game itself once the package
 * manager has a launcher entry for it.
 */
package com.lanverio.gfxtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.lanverio.gfxtool.AllActivity.GfxDeviceDetails;
import com.lanverio.gfxtool.AllActivity.GfxGalleryAct;
import com.lanverio.gfxtool.AllActivity.GfxHowToAct;
import com.lanverio.gfxtool.AllActivity.GfxImgvAct;
import com.lanverio.gfxtool.AllActivity.GfxMainAct;
import com.lanverio.gfxtool.AllActivity.GfxMoreAct;
import com.lanverio.gfxtool.AllActivity.GfxSensAct;
import com.lanverio.gfxtool.AllActivity.GfxThankYou;
import com.lanverio.gfxtool.AllActivity.GfxgfxAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.Arrays;

/** The game tools: jobs 7 to 12, and the back keys of every screen. */
public class ToolsTest extends AppTestBase {
    /**
     * Start buttons open this page while the game's package has no launcher activity.
     */
    private static final Uri GAME_STORE_PAGE = Uri.parse(STORE + "com.dts.freefireth");

    @Test
    public void mainMenuListsTheImagesAndOpensEachTool() throws Exception {
        GfxMainAct main = open(GfxMainAct.class);
        // The list must match the asset folder's listing in the same order, and the folder holds
        // six files.
        assertEquals(Arrays.asList(main.getAssets().list("image")), Constant.imageNames);
        assertEquals(6, Constant.imageNames.size());
        // test_image4 is the fifth of the menu's images, and waitForImage gives Glide time to
        // decode before its drawable is checked.
        ImageView fifth = main.findViewById(R.id.test_image4);
        waitForImage(fifth);
        assertNotNull(fifth.getDrawable());
        assertEquals(GfxGalleryAct.class.getName(), target(tap(main, R.id.openGallery)));
        assertEquals(GfxgfxAct.class.getName(), target(tap(main, R.id.openGFX)));
        assertEquals(GfxDeviceDetails.class.getName(), target(tap(main, R.id.openHeadShot)));
        assertEquals(GfxHowToAct.class.getName(), target(tap(main, R.id.openHowToUse)));
        tap(main, R.id.back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void galleryTapStoresTheIndexAndOpensTheViewer() {
        // The main screen is opened only to fill Constant.imageNames, which the gallery's adapter
        // reads.
        open(GfxMainAct.class);
        GfxGalleryAct gallery = open(GfxGalleryAct.class);
        GridView grid = gallery.findViewById(R.id.grid_view);
        assertEquals(Constant.imageNames.size(), grid.getAdapter().getCount());
        // The view built for position 2 carries tag 2. Clicking it must store 2 in selected_item
        // and start the viewer.
        grid.getAdapter().getView(2, null, grid).performClick();
        assertEquals(2, Constant.selected_item);
        assertEquals(GfxImgvAct.class.getName(), target(next(gallery)));
    }

    @Test
    public void viewerShowsTheImageAndSetsLockAndHomeWallpapers() throws Exception {
        open(GfxMainAct.class);
        // The index is chosen before the viewer opens, so the viewer has an image to load.
        Constant.selected_item = 1;
        GfxImgvAct viewer = open(GfxImgvAct.class);
        waitForImage((ImageView) viewer.findViewById(R.id.imageView));
        assertNotNull(((ImageView) viewer.findViewById(R.id.imageView)).getDrawable());

        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(viewer));
        // The lock button must set only the lock wallpaper; the system wallpaper stays unset until
        // the home button is tapped.
        tap(viewer, R.id.lockScreenBackground);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("lock Screen Background changed", ShadowToast.getTextOfLatestToast());
        tap(viewer, R.id.homeScreen);
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("home screen Background changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gfxSpinnersHighlightTheSelectedRowAndStartUnlocksAfterLoading() {
        ActivityController<GfxgfxAct> screen = Robolectric.buildActivity(GfxgfxAct.class).setup();
        GfxgfxAct gfx = screen.get();
        int[] spinners = {R.id.spin1, R.id.spin2, R.id.spin3};
        int[] sizes = {6, 5, 5};
        for (int i = 0; i < 3; i++) {
            Spinner spinner = gfx.findViewById(spinners[i]);
            SpinnerAdapter rows = spinner.getAdapter();
            assertEquals(sizes[i], rows.getCount());
            // Passing false skips the animation, and idleFor lets the selection callback run
            // before the rows are read.
            spinner.setSelection(3, false);
            idleFor(0);
            // Drop-down rows are built fresh, so the highlight must come from the stored
            // selection: row 3 gets the selected drawable and row 0 the unselected one.
            assertEquals(R.drawable.slectspin, resId(rows.getDropDownView(3, null, spinner).getBackground()));
            assertEquals(R.drawable.unselectspinbg, resId(rows.getDropDownView(0, null, spinner).getBackground()));
        }

        Button start = gfx.findViewById(R.id.start);
        View loading = gfx.findViewById(R.id.loading_view);
        assertEquals(View.GONE, loading.getVisibility());
        // The first tap only shows the loading view and starts nothing. After 5000 ms the button
        // is relabelled and loading is hidden. The second tap then opens the store page, because
        // the game is not installed.
        start.performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNull(next(gfx));
        idleFor(5000);
        assertEquals("Start Game(AD)", start.getText().toString());
        assertEquals(View.GONE, loading.getVisibility());
        start.performClick();
        assertEquals(GAME_STORE_PAGE, next(gfx).getData());

        // Rotated, the restored spinners report their selection before their rows exist.
        screen.recreate();
        idleFor(0);
        assertEquals(3, ((Spinner) screen.get().findViewById(R.id.spin3)).getSelectedItemPosition());
    }

    @Test
    public void gfxTogglesFlipTheirBackgroundAndTag() {
        GfxgfxAct gfx = open(GfxgfxAct.class);
        // Each row holds a button id, its background after the first tap (tag 1) and its
        // background after the second tap (tag 0).
        int[][] toggles = {{R.id.toggle, R.drawable.cpubg, R.drawable.graphicsspinbg},
                {R.id.toggle1, R.drawable.whitebg, R.drawable.resolutionspinbg},
                {R.id.toggle2, R.drawable.cpubg, R.drawable.whitebg},
                {R.id.toggle3, R.drawable.speedinternetbg, R.drawable.speedselectbg}};
        for (int[] toggle : toggles) {
            Button button = gfx.findViewById(toggle[0]);
            button.performClick();
            assertEquals(1, button.getTag());
            assertEquals(toggle[1], resId(button.getBackground()));
            button.performClick();
            assertEquals(0, button.getTag());
            assertEquals(toggle[2], resId(button.getBackground()));
        }
        Button speed = gfx.findViewById(R.id.toggle3);
        // The speed toggle also switches its text colour, from white at rest to black after one
        // tap.
        assertEquals(gfx.getColor(R.color.white), speed.getCurrentTextColor());
        speed.performClick();
        assertEquals(gfx.getColor(R.color.black), speed.getCurrentTextColor());
    }

    @Test
    public void startButtonsOpenTheGameWhenItIsInstalled() {
        ComponentName game = new ComponentName("com.dts.freefireth", "com.dts.freefireth.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        GfxgfxAct gfx = open(GfxgfxAct.class);
        // Registering a launcher filter for the game's component makes the game count as
        // installed, so start must open that component instead of the store.
        shadowOf(gfx.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(gfx.getPackageManager()).addIntentFilterForActivity(game, launcher);

        Button start = gfx.findViewById(R.id.start);
        start.performClick();
        idleFor(5000);
        start.performClick();
        assertEquals(game, next(gfx).getComponent());
        GfxSensAct sensitivity = open(GfxSensAct.class);
        // The sensitivity screen has its own five-second lock, which is waited out before its
        // start button is tapped.
        idleFor(5000);
        assertEquals(game, tap(sensitivity, R.id.start).getComponent());
    }

    @Test
    public void deviceDetailsShowThisDeviceAndOpenSensitivity() {
        GfxDeviceDetails details = open(GfxDeviceDetails.class);
        DisplayMetrics metrics = details.getResources().getDisplayMetrics();
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, text(details, R.id.device));
        assertEquals("Android " + Build.VERSION.RELEASE, text(details, R.id.android_version));
        // The expected texts use the same formulas as the screen, so the checks hold under any
        // configured device.
        assertEquals(metrics.widthPixels + " x " + metrics.heightPixels + " px", text(details, R.id.screen));
        assertEquals(GfxSensAct.class.getName(), target(tap(details, R.id.openSensitivity)));
    }

    @Test
    public void sensitivityEchoesTheBarsAndUnlocksStartAfterFiveSeconds() {
        GfxSensAct sensitivity = open(GfxSensAct.class);
        int[] bars = {R.id.SeekBarId, R.id.SeekBarId2, R.id.SeekBarId3, R.id.SeekBarId4, R.id.SeekBarId5};
        int[] texts = {R.id.textView, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        for (int i = 0; i < 5; i++) {
            ((SeekBar) sensitivity.findViewById(bars[i])).setProgress(40 + i);
            assertEquals(String.valueOf(40 + i), text(sensitivity, texts[i]));
        }
        assertEquals(GfxHowToAct.class.getName(), target(tap(sensitivity, R.id.howToUse)));

        Button start = sensitivity.findViewById(R.id.start);
        // Start is not clickable until the timer fires, so a tap before then starts nothing.
        assertFalse(start.isClickable());
        assertNull(tap(sensitivity, R.id.start));
        idleFor(5000);
        assertTrue(start.isClickable());
        assertEquals("Start Game(AD)", start.getText().toString());
        assertEquals(View.GONE, sensitivity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(GAME_STORE_PAGE, tap(sensitivity, R.id.start).getData());
    }

    @Test
    public void backKeysLeaveTheirScreens() {
        open(GfxMainAct.class);
        // The main screen is opened first to fill the image list, and index 0 is chosen so the
        // viewer has an image to show.
        Constant.selected_item = 0;
        Activity[] screens = {open(GfxMainAct.class), open(GfxgfxAct.class), open(GfxSensAct.class), open(GfxGalleryAct.class),
                open(GfxImgvAct.class), open(GfxHowToAct.class), open(GfxMoreAct.class), open(GfxDeviceDetails.class),
                open(GfxThankYou.class)};
        for (Activity screen : screens) {
            screen.onBackPressed();
            // The screen's simple name is the failure message, so a failure names the screen whose
            // back did not finish it.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
