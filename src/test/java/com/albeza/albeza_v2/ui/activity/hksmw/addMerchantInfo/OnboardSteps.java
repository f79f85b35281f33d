package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Test helper of the onboarding screens: taps, picker rows and lost routes. */
final class OnboardSteps {
    private OnboardSteps() {
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row n of the list picker shown last. */
    static void pickRow(int n) {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup content = d.findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) content.getChildAt(0);
        if (list instanceof android.widget.ScrollView) {
            list = (ViewGroup) list.getChildAt(0);
        }
        list.getChildAt(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the dialog shown last. */
    static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a screen was started, or ARouter has logged a route it found no screen for (see Routes.watch). */
    static boolean routeOpened() {
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            return true;
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains("no route match the path [")) {
                return true;
            }
        }
        return false;
    }
}
