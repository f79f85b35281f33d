/*
 * Converts a dp length to whole pixels for the current screen's density.
 */
package base.android.lib.utils;

import android.content.Context;

/** Screen-size conversions. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 before the int cast rounds positive results to nearest: 3dp at density 1.5 is
        // 4.5, which becomes 5.0 and casts to 5 rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
