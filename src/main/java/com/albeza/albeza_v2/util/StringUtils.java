/*
 * True from isNotEmpty only for a non-null sequence holding at least one character.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !TextUtils.isEmpty(s);
    }
}
