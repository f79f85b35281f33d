package com.albeza.albeza_v2.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times for display. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** millis (epoch milliseconds) in pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
