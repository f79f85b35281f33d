package com.albeza.common.lib.utils;

import android.content.Context;

import java.io.File;

/** The app's storage directories. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The app's cache directory (photos taken and compressed live here). */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
