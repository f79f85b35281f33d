package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.rmondjone.camera.CameraActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Test helper of the onboarding screens: taps, picker rows, the camera and started screens. */
public final class OnboardSteps {
    private OnboardSteps() {
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera the screen asked for takes a picture showing these key, value pairs. */
    public static void snap(Activity a, String... shows) {
        for (int i = 0; i < shows.length; i += 2) {
            CameraActivity.shows.put(shows[i], shows[i + 1]);
        }
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(asked.intent)).setup().get();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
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

    /** Whether a screen was started (the caller then asserts which, with Routes.assertOpened). */
    static boolean routeOpened() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }
}
