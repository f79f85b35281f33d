package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/** Whole-text pattern checks. */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** True when the whole text matches the pattern; null text never does. */
    public static boolean isMatch(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }
}
