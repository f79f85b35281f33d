package com.albeza.common.lib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/** Short toasts from anywhere in the app; an empty message shows nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(SuperApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
