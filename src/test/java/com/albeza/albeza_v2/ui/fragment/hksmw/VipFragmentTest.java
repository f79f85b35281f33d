/*
 * Hosts a VipFragment, taken from ARouter, inside a plain FragmentActivity. The tests check the
 * signed member-page URL, how the web clients drive the title, progress bar, geolocation, link
 * handling and error view, and the popup dialogs fetched from the StandIn server. signIn stores
 * user data in the shared-preference UserData and registers WeChatStandIn to record mini-program
 * launches. signOut clears that data afterwards. Each test calls show first, since host and vip
 * are null until then.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.crypto.HmacUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import device.WeChatStandIn;

@RunWith(RobolectricTestRunner.class)
public class VipFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private ActivityController<FragmentActivity> host;
    private VipFragment vip;

    @Before
    public void signIn() {
        UserData user = UserData.getUserDataInSP();
        user.setBusinessNo("B100001");
        user.setMobilephone("13800000001");
        user.setEntity_id("M100001");
        user.setVipScoreKey("vkey");
        // WeChatStandIn is registered under its authority so launches are recorded. Its launches
        // list is shared through the class, so it is cleared before each test.
        Robolectric.setupContentProvider(WeChatStandIn.class, WeChatStandIn.AUTHORITY);
        WeChatStandIn.launches.clear();
    }

    @After
    public void signOut() {
        UserData.getUserDataInSP().removeUserInfo();
    }

    /**
     * commitNow attaches the fragment synchronously, so its views and first page load exist when
     * show returns.
     */
    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        vip = (VipFragment) ARouter.getInstance().build("/home/VipFragment").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, vip).commitNow();
    }

    private ShadowWebView page() {
        return shadowOf(vip.webView);
    }

    /**
     * Idling first lets posted navigation run, then the next started intent is taken from the
     * host. The result is null when nothing was started.
     */
    private Intent opened() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @Test
    public void showingTheTabLoadsTheSignedVipPageWhoseTitleAndProgressItFollows() throws Exception {
        show();
        String url = page().getLastLoadedUrl();
        // The page lives under the server's /vipScore/ path instead of /front/, and its query
        // starts with the business number and data.
        String prefix = standIn.server.baseUrl().replace("/front/", "/vipScore/") + "leaguerInfo?businessNo=B100001&data=";
        assertTrue(url, url.startsWith(prefix));
        // Splitting on both markers gives [data, timestamp, sign], which relies on that parameter
        // order.
        String[] rest = url.substring(prefix.length()).split("&timestamp=|&sign=");
        String data = URLDecoder.decode(rest[0], "UTF-8");
        assertEquals("{\"mobilePhone\":\"13800000001\",\"teamId\":\"albeza\"}", data);
        // The sign is HmacUtils.digest of the query string with the vip score key from signIn
        // appended directly after the timestamp.
        assertEquals(HmacUtils.digest("businessNo=B100001&data=" + data + "&timestamp=" + rest[1] + "vkey"), rest[2]);
        assertTrue(vip.webView.getSettings().getJavaScriptEnabled());

        // The page title is copied into the fragment's title bar.
        page().getWebChromeClient().onReceivedTitle(vip.webView, "会员中心");
        assertEquals("会员中心", vip.titlebar.getTv_title().getText().toString());
        // Progress below 100 shows the bar with that value, and reaching 100 hides it.
        page().getWebChromeClient().onProgressChanged(vip.webView, 40);
        assertEquals(View.VISIBLE, vip.web_view_pgbar.getVisibility());
        assertEquals(40, vip.web_view_pgbar.getProgress());
        page().getWebChromeClient().onProgressChanged(vip.webView, 100);
        assertEquals(View.GONE, vip.web_view_pgbar.getVisibility());

        // Location goes to the page's own origin only.
        List<Boolean> granted = new ArrayList<>();
        // Of three origins, only the server's own http origin is granted. The https variant and
        // another host and port are refused. Each grant is recorded as allow && !retain, so true
        // also means the grant is not retained.
        String origin = standIn.server.baseUrl().replace("/front/", "");
        for (String o : new String[]{origin, origin.replace("http:", "https:"), "http://127.0.0.1:1"}) {
            page().getWebChromeClient().onGeolocationPermissionsShowPrompt(o, (x, allow, retain) -> granted.add(allow && !retain));
        }
        assertEquals(Arrays.asList(true, false, false), granted);
    }

    @Test
    public void alertingPopupsShowInTurnAndWhatIsLeftShowsAgainOnReturn() {
        show();
        // Popups are fetched after show, so the test waits for the first dialog.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertTrue(((android.widget.ImageView) first.findViewById(R.id.iv_center_img_bg)).getDrawable() != null);
        // The image opens its link as a web page through the canps_query extra, and the dialog
        // stays up.
        first.findViewById(R.id.iv_center_img_bg).performClick();
        Intent link = opened();
        assertEquals("http://127.0.0.1/act/vip1", link.getStringExtra("canps_query"));
        assertEquals("canps_query", link.getStringExtra("intent_flag"));
        assertTrue(first.isShowing());

        // Closing one popup shows the next in turn. The second one's image opens nothing.
        first.findViewById(R.id.iv_dialog_superpush_close).performClick();
        assertFalse(first.isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.iv_center_img_bg).performClick();
        assertNull(opened());

        // Leaving and coming back shows the entry left, though the server now has another one first.
        standIn.server.data.getAsJsonObject("vip").getAsJsonObject("popups").getAsJsonArray("M100001")
                .get(1).getAsJsonObject().addProperty("isAlert", "1");
        // Pausing through resuming stands for leaving the tab and coming back. A new dialog
        // instance appears, and its image also opens nothing.
        host.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != second && again.isShowing());
        again.findViewById(R.id.iv_center_img_bg).performClick();
        assertNull(opened());
    }

    @Test
    public void pageLinksDialOpenTheMiniProgramUnlessItHasNoGhIdOrTheWebPage() {
        show();
        WebView web = vip.webView;
        // A tel: link becomes an ACTION_DIAL intent carrying the same URI.
        page().getWebViewClient().shouldOverrideUrlLoading(web, "tel:95000");
        Intent dial = opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95000", dial.getDataString());

        // A member path is routed to a WeChat mini-program launch with an app id, gh id and page
        // path.
        page().getWebViewClient().shouldOverrideUrlLoading(web, "https://m.example/ygs001/member");
        StandIn.await(() -> !WeChatStandIn.launches.isEmpty());
        assertEquals(Collections.singletonList(Arrays.asList("wx0000000000000000", "gh_a1b2c3d4e5f6", "pages/member/index?code=310030")),
                WeChatStandIn.launches);

        // Any other https link opens in the in-app web page via canps_query.
        page().getWebViewClient().shouldOverrideUrlLoading(web, "https://m.example/news/1");
        assertEquals("https://m.example/news/1", opened().getStringExtra("canps_query"));

        // A phone whose mini-program has no gh id: the opener is reached and opens nothing.
        UserData.getUserDataInSP().setMobilephone("13800000002");
        page().getWebViewClient().shouldOverrideUrlLoading(web, "https://m.example/ygs001/member");
        StandIn.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("====ghId:===pageUrl:pages")));
        assertEquals(1, WeChatStandIn.launches.size());
    }

    @Test
    public void aDisconnectedPageShowsTheRefreshViewWhichReloads() {
        show();
        // The error alone does not switch views. The refresh view replaces the page only once
        // progress reaches 100.
        page().getWebViewClient().onReceivedError(vip.webView, -2, "net::ERR_INTERNET_DISCONNECTED", "x");
        page().getWebChromeClient().onProgressChanged(vip.webView, 100);
        assertEquals(View.GONE, vip.webView.getVisibility());
        assertEquals(View.VISIBLE, vip.rl_refresh_web.getVisibility());

        // Clicking the refresh view reloads once after the looper has advanced 500 ms. The next
        // completed load restores the page and hides the refresh view.
        vip.rl_refresh_web.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, page().getReloadInvocations());
        page().getWebChromeClient().onProgressChanged(vip.webView, 100);
        assertEquals(View.VISIBLE, vip.webView.getVisibility());
        assertEquals(View.GONE, vip.rl_refresh_web.getVisibility());
    }

    @Test
    public void aPopupReplyWithoutBodyShowsNoPopup() {
        List<Throwable> crashes = new ArrayList<>();
        // Undeliverable RxJava errors are collected instead of crashing. reset in finally restores
        // the default handler for later tests.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The handler returns null, so the popup request gets a reply with no body.
            standIn.server.on("reqPopupVipAlert", p -> null);
            show();
            // settle lets the request and its handling finish before anything is checked.
            standIn.settle();
            assertTrue(standIn.sent("reqPopupVipAlert").size() > 0);
            assertEquals(Collections.emptyList(), crashes);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }
}
