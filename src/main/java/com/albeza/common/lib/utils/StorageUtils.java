package com.albeza.common.lib.utils;

import android.content.Context;

import java.io.File;

/** Where the app keeps the files it makes. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The app's own external files folder, or its internal one when there is no external storage. */
    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
