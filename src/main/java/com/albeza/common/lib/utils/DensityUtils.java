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
}
