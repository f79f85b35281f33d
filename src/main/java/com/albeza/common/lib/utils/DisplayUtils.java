/*
 * Converts dp to whole pixels by the context's display density: at density 2.75, 10 dp is 27.5,
 * which rounds to 28.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

/** Screen units. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
