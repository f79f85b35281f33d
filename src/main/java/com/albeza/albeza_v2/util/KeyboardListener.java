/*
 * Watches the activity's decor view on every global layout and compares its height with the
 * visible window frame, calling back only when the keyboard state flips.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard of an activity shows or hides (its visible height shrinks by more than a quarter). */
public class KeyboardListener {

    public interface KeyboardCallback {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View root;
    private boolean shown;

    private KeyboardListener(Activity activity) {
        root = activity.getWindow().getDecorView();
    }

    public static KeyboardListener with(Activity activity) {
        return new KeyboardListener(activity);
    }

    public KeyboardListener setCallback(final KeyboardCallback callback) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getHeight();
            // Example: a 2000 px view with 1200 px visible differs by 800, over 500, so the
            // keyboard counts as shown; a zero height during the first layout counts as hidden.
            boolean nowShown = height > 0 && height - visible.height() > height / 4;
            if (nowShown != shown) {
                shown = nowShown;
                if (shown) {
                    callback.onKeyboardShow();
                } else {
                    callback.onKeyboardHide();
                }
            }
        });
        return this;
    }
}
