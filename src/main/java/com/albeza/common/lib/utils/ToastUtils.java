package com.albeza.common.lib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/** Short toasts; empty texts show nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        if (TextUtils.isEmpty(text)) return;
        Toast.makeText(SuperApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
