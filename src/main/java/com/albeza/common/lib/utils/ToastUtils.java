package com.albeza.common.lib.utils;

import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/** Short toasts on the application's context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String msg) {
        Toast.makeText(SuperApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
