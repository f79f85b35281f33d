package com.albeza.common.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Dates as the screens show them. */
public final class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd"};

    private DateUtils() {
    }

    /** The date dayOffset days from today, in pattern number pattern (0: yyyy-MM-dd). */
    public static String getDateString(int dayOffset, int pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat(PATTERNS[pattern], Locale.CHINA).format(day.getTime());
    }
}
