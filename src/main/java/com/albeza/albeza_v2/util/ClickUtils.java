package com.albeza.albeza_v2.util;

import android.os.SystemClock;

/** Drops repeated taps: a tap within 500 ms of the last one taken is too fast. */
public final class ClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick = -MIN_INTERVAL;

    private ClickUtils() {
    }

    public static boolean isNotFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
