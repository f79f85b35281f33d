package com.albeza.common.lib.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/** Saves pictures as files. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Writes the bitmap as a PNG at path, scaled down so that neither side is over maxSide pixels.
     * False when there is nothing to write or the file can't be written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return false;
        }
        Bitmap out = bitmap;
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSide) {
            float scale = (float) maxSide / side;
            out = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try (FileOutputStream os = new FileOutputStream(path)) {
            return out.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
