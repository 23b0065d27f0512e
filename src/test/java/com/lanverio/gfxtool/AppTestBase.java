package com.lanverio.gfxtool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.AllActivity.GfxStartActivity;
import com.lanverio.gfxtool.others.AppController;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Taps and looks, shared by the tests: each test runs on a fresh AppController. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    static AppController app() {
        return AppController.getInstance();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static GfxStartActivity openHome(boolean key) {
        return Robolectric.buildActivity(GfxStartActivity.class, new Intent().putExtra("my_boolean_key", key)).setup().get();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view and returns the activity that the tap started, or null. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
        return next(activity);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Asserts that the intent opens home with the given my_boolean_key. */
    static void assertOpensHome(Intent intent, boolean key) {
        assertEquals(GfxStartActivity.class.getName(), target(intent));
        assertEquals(key, intent.getBooleanExtra("my_boolean_key", !key));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Robolectric draws no frames, which would move the drawer: runs its slide to the end. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            drawer.computeScroll();
        }
    }

    static RecyclerView laidOut(RecyclerView grid) {
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    /** Glide decodes on its own threads: waits until the image is set. */
    static void waitForImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idleFor(0);
        }
    }
}
