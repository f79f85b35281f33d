package com.albeza.common.lib.utils;

import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/** Short toasts on the application context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(SuperApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(SuperApplication.getContext().getString(resId));
    }
}
