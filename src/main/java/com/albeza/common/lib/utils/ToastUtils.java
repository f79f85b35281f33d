/*
 * Shows short toasts with the application context from any thread: on the main thread it shows at
 * once, and from other threads it posts to a handler on the main looper.
 */
package com.albeza.common.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/** Short toasts from any thread; an empty text shows nothing. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> Toast.makeText(SuperApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        // Comparing loopers tells whether the caller is on the main thread; a thread with no
        // looper gets null and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showToast(int resId) {
        // The string is resolved on the calling thread and passed to the string overload, so an
        // empty resource shows nothing.
        showToast(SuperApplication.getContext().getString(resId));
    }
}
