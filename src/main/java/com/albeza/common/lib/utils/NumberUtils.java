package com.albeza.common.lib.utils;

/** Numbers kept as text. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The largest of the values that read as numbers; 0 when none does. */
    public static double getMax(String[] values) {
        double max = 0;
        for (String value : values) {
            try {
                max = Math.max(max, Double.parseDouble(value));
            } catch (NumberFormatException | NullPointerException e) {
                // not a number: left out
            }
        }
        return max;
    }
}
