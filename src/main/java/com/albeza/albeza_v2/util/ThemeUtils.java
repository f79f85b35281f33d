package com.albeza.albeza_v2.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_hksmw.R;

/** The app's theme. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Applies the app's theme to the context (a screen opened under another theme takes the app's colours). */
    public static void applyTheme(Context context) {
        context.getTheme().applyStyle(R.style.AppTheme, true);
    }

    /** The title bars' background colour. */
    public static int getTitleBgValue(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /** The theme's main colour. */
    public static int getThemeColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }
}
