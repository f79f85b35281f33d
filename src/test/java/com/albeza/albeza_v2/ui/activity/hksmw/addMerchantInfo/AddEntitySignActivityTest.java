/*
 * Drives the signature screen under Robolectric and checks what it does on next. A tap with an
 * empty pad, or with a pad cleared by cancel, must raise the same toast. After a real stroke the
 * screen must finish with RESULT_OK and the path of a saved PNG. The sign helper feeds the pad a
 * touch gesture, and the result is read through the activity's Robolectric shadow.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AddEntitySignActivityTest {
    /** Draws a stroke on the signature pad inside the layout with the given id. */
    static void sign(Activity a, int padLayout) {
        // The pad is taken as the first child of the given layout, and the cast fails if that id
        // is not a ViewGroup.
        View pad = ((ViewGroup) a.findViewById(padLayout)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The gesture is one down, twelve moves and one up, each event 1 ms after the last, so it
        // reads as a single continuous stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 12; i++) {
            // Each move steps 5 px right and 3 px down from (10, 10), so move 12 lands at (70,
            // 46), the point where the up event ends the stroke.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10 + 5 * i, 10 + 3 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 13, MotionEvent.ACTION_UP, 70, 46, 0));
    }

    @Test
    public void anUnsignedOrClearedPadIsRefusedAndASignatureIsSavedAsAPicture() throws Exception {
        // Storage permissions are granted before the screen is built, so it starts with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddEntitySignActivity.class).putExtra("goEntityType", "xiao_wei");
        AddEntitySignActivity a = Robolectric.buildActivity(AddEntitySignActivity.class, start).setup().get();
        click(a, R.id.ctb_next);
        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());
        sign(a, R.id.writeLayout);
        click(a, R.id.ctb_cancel);
        // Resetting the toast makes the next assertion see only a toast raised by the second tap,
        // not the one left over from the first.
        ShadowToast.reset();
        click(a, R.id.ctb_next);
        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());

        sign(a, R.id.writeLayout);
        click(a, R.id.ctb_next);
        // The result code and intent are read only once the screen is finishing.
        com.albeza.albeza_v2.StandIn.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        byte[] png = Files.readAllBytes(new File(shadowOf(a).getResultIntent().getStringExtra("signPicPath")).toPath());
        // Bytes 1 to 3 of the PNG file signature spell PNG, so this shows the saved picture was
        // written in that format.
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
    }
}
