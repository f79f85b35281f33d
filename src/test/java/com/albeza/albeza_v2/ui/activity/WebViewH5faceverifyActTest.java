/*
 * Drives the face-check web screen under Robolectric. A start intent carries the page address, the
 * screen loads it in its WebView, and pageFinished hands the screen a finished address whose
 * result query decides what happens next. One test checks that the camera permission request stays
 * within the manifest. The other follows a repeat result into a new check and a success result
 * into the merchant submission, reading the outcome from the server data that the StandIn rule
 * holds. The After hook drops the stored user so no signed-in state reaches the next test.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.AddEntitySignConfirmActivityTest;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WebViewH5faceverifyActTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    /** The face-check page has loaded the given address. */
    private static void pageFinished(WebViewH5faceverifyAct a, String url) {
        WebView web = a.findViewById(R.id.main_webview);
        web.loadUrl(url);
        // The shadow WebView does not call its client by itself, so the finish callback is invoked
        // by hand after loadUrl has recorded the same address.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Idling the main looper runs whatever the callback posted before the caller goes on to
        // its checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePagesCameraRequestAsksOnlyForPermissionsTheAppDeclares() throws Exception {
        Intent start = AddEntitySignConfirmActivityTest.signed(WebViewH5faceverifyAct.class, "0", "工商银行")
                .putExtra("canps_query", "https://public.example/face/V0");
        WebViewH5faceverifyAct a = Robolectric.buildActivity(WebViewH5faceverifyAct.class, start).setup().get();
        // The request object is null, so the assertion below depends on the handler asking the
        // activity for permissions through its own runtime request, which the shadow records.
        shadowOf((WebView) a.findViewById(R.id.main_webview)).getWebChromeClient().onPermissionRequest(null);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // containsAll also passes when nothing was asked; it fails only if some asked permission
        // is missing from the manifest's requested list.
        assertTrue(Arrays.asList(a.getPackageManager().getPackageInfo(a.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(asked)));
    }

    @Test
    public void aRepeatAsksForANewCheckAndASuccessSubmitsTheMicroMerchantWithItsFaceImage() {
        // The seeded application is edited in place so the server side holds the same identity
        // number that the intent carries.
        JsonObject onboard = AddEntitySignConfirmActivityTest.seedApplication(standIn);
        JsonObject application = onboard.getAsJsonObject("applications").getAsJsonObject("SN20260001");
        application.addProperty("idCardNo", "110101199003077774");
        Intent start = AddEntitySignConfirmActivityTest.signed(WebViewH5faceverifyAct.class, "0", "工商银行")
                .putExtra("merchantType", "1").putExtra("idCardNo", "110101199003077774").putExtra("lawyer", "李四")
                .putExtra("canps_query", "https://public.example/face/V0").putExtra("voice_order_no", "V0");
        WebViewH5faceverifyAct a = Robolectric.buildActivity(WebViewH5faceverifyAct.class, start).setup().get();
        assertEquals("https://public.example/face/V0", shadowOf((WebView) a.findViewById(R.id.main_webview)).getLastLoadedUrl());

        // A repeat result makes the screen finish and start itself again; the order number is read
        // only afterwards because it is written to the application during that step.
        pageFinished(a, "https://public.example/face/V0?result=repeat");
        StandIn.await(a::isFinishing);
        String orderNo = application.get("voiceOrderNo").getAsString();
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals("https://public.example/face/" + orderNo, again.getStringExtra("canps_query"));

        // The second screen is started from the exact intent the first one produced, so its page
        // address comes from the new order number.
        WebViewH5faceverifyAct b = Robolectric.buildActivity(WebViewH5faceverifyAct.class, again).setup().get();
        pageFinished(b, again.getStringExtra("canps_query") + "?result=success");
        // The success path navigates only after its server round trip, so the test waits for a
        // started activity instead of checking at once.
        StandIn.await(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals(MainAutoActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        JsonObject stored = onboard.getAsJsonObject("merchants").getAsJsonObject(UserData.getUserDataInSP().getMerchantNo());
        assertEquals(orderNo, stored.get("authOrderNo").getAsString());
        // The attachment list is comma-joined: a fixed front image name comes first, then the face
        // image named after the order number; nothing after that comma is checked.
        assertTrue(stored.get("picAttachment").getAsString().startsWith("9_F0.jpg,voice_" + orderNo + ".jpg,"));
    }
}
