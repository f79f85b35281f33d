package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.albeza.common.lib.utils.ToastUtils;

/** Saves a picture to the phone's pictures (ImageSaver's default folder) and tells the user where. */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    public static void save(Context context, Bitmap bitmap) {
        ImageSaver.builder(context).setBitmap(bitmap).setResultCallback(new ImageSaver.SaveResultCallback() {
            @Override
            public void onFailed(String s) {
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.showToast(s);
            }
        }).build().saveBitmap();
    }
}
