package com.albeza.common.lib.utils;

import com.albeza.common.lib.SuperApplication;

/** dp to pixel conversion on the device's display. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(float dp) {
        float density = SuperApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** A text size in sp that shows at the same size whatever font scale the user has set. */
    public static float scaleTextSize(float sp) {
        return sp / SuperApplication.getContext().getResources().getConfiguration().fontScale;
    }
}
