package com.albeza.common.lib.view.cardgallery.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Bitmaps from base64 text. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Decodes base64 picture data, with or without a "data:image/...;base64," prefix; null if it is none. */
    public static Bitmap decodeBse64Image(String base64) {
        try {
            String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
