package com.albeza.common.lib.utils;

/** Numbers given as text. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The largest of the values; unreadable ones count as 0, and none gives 0. */
    public static double getMax(String[] values) {
        double max = 0;
        if (values == null) {
            return max;
        }
        for (String v : values) {
            try {
                max = Math.max(max, Double.parseDouble(v));
            } catch (RuntimeException e) {
                // an empty or unreadable value counts as 0
            }
        }
        return max;
    }
}
