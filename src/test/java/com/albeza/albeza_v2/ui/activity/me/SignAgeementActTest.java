/*
 * Drives the signing screen under Robolectric. Each test starts the activity with an intent flag
 * and an optional order number, draws one stroke on the signature pad, presses buttons and then
 * checks both the views and the JSON held in the StandIn rule's server data. The before hook sets
 * both ids to "M100001" and stored() reads the server data under that same key, so the two must
 * change together. The public static sign helper is written so other tests can reuse it on any
 * activity with this layout.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignAgeementActTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        // Merchant number and entity id get the same value because the assertions below look up
        // server records under "M100001".
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        // Robolectric's application shadow grants both storage permissions before any activity is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void signOut() {
        // UserData keeps its state across tests, so the ids set before each test are cleared here.
        UserData.getInstance().removeUserInfo();
    }

    private static SignAgeementAct open(String flag, String orderNo) {
        // The order number may be null, as in the agreement tests. setup() below runs the activity
        // through create, start and resume before it is returned.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SignAgeementAct.class)
                .putExtra("intent_flag", flag).putExtra("orderNo", orderNo);
        return Robolectric.buildActivity(SignAgeementAct.class, start).setup().get();
    }

    private static ElectronWriteNameView pad(Activity a) {
        // The pad is looked up afresh on each call because tapping clean puts a new pad into
        // writeLayout. The cast only holds while the pad is the layout's first child.
        return (ElectronWriteNameView) ((LinearLayout) a.findViewById(R.id.writeLayout)).getChildAt(0);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so callers can assert on its
        // effects right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the hint, then draws one stroke across the pad. */
    public static void sign(Activity a) {
        click(a, R.id.iv_hint);
        ElectronWriteNameView pad = pad(a);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The stroke gets MIN_POINTS move events after the down event; for i = 1 the point is (20,
        // 15) at time t + 1. The up event at t + 99 keeps event times increasing only while
        // MIN_POINTS stays below 99.
        for (int i = 1; i <= ElectronWriteNameView.MIN_POINTS; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10 + 10 * i, 10 + 5 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 99, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    private JsonObject stored() {
        // This throws a NullPointerException if the server data has no "mine" entry or no
        // "M100001" entry under it.
        return standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100001");
    }

    @Test
    public void theHintOpensThePadAndCleanGivesANewOne() {
        SignAgeementAct a = open("agreement", null);
        assertEquals("协议签署", a.getTitle().toString());
        sign(a);
        assertEquals(View.GONE, a.findViewById(R.id.iv_hint).getVisibility());
        ElectronWriteNameView signed = pad(a);
        assertTrue(signed.isSignOk());
        click(a, R.id.tv_clean);
        // After clean the layout holds a different pad instance, and that new pad starts unsigned.
        assertNotSame(signed, pad(a));
        assertFalse(pad(a).isSignOk());
    }

    @Test
    public void anUnsignedPadIsNotUploaded() {
        SignAgeementAct a = open("agreement", null);
        click(a, R.id.btn_upload);
        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());
        // The flag still reads "0", so the rejected upload never changed the server data.
        assertEquals("0", stored().getAsJsonObject("agreement").get("isSignAgreement").getAsString());
    }

    @Test
    public void theSignedAgreementIsUploadedThenItsStatusAsksForTheAbsentAgreementScreen() {
        SignAgeementAct a = open("agreement", null);
        sign(a);
        // Watching starts before the click, so the route request made after the upload is
        // recorded.
        Routes.watch();
        click(a, R.id.btn_upload);
        // The upload completes asynchronously, and the activity only finishes once it is done.
        StandIn.await(a::isFinishing);
        assertEquals("1", stored().getAsJsonObject("agreement").get("isSignAgreement").getAsString());
        Routes.assertAskedFor("/me/AgreementAct");
    }

    @Test
    public void aSmallSignatureIsUploadedForItsOrder() {
        SignAgeementAct a = open("UploadSmallSign", "ORD202612140004");
        assertEquals("补签名", a.getTitle().toString());
        sign(a);
        click(a, R.id.btn_upload);
        StandIn.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Index 3 of the merchant's transactions must be the order passed to open(), or the next
        // assertion fails.
        JsonObject order = standIn.server.data.getAsJsonObject("records").getAsJsonObject("M100001")
                .getAsJsonArray("transactions").get(3).getAsJsonObject();
        // Both fields are joined into one string, so a single failure message shows the order
        // number and the sign status together.
        assertEquals("ORD202612140004 1", order.get("order_no").getAsString() + " " + order.get("sign_status").getAsString());
    }
}
