// Stand-in for the ad SDK's click listener (the SDK is served by no registry).
package com.sdk.ads;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a tap on to performClick, but ignores one that comes within a second of the last one
 * passed on. The first tap always passes.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClick = -MIN_INTERVAL_MS;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        performClick(view);
    }

    public abstract void performClick(View view);
}
