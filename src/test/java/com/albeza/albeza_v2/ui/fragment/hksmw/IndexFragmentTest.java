/*
 * Drives the home tab inside the main activity under Robolectric. Each test signs a merchant into
 * the UserData singleton and opens the main screen. It then lets the first automatic chain of
 * requests and pop-ups settle, closes those pop-ups, and either shows the tab again with
 * onHiddenChanged(false) or taps a view. Results come from four places: the tab's views, the
 * topmost dialog that MainScreen reports, the requests the server recorded, and the route intents
 * that Routes captures after watch(). Screens started by a tap are built by hand from those
 * intents.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.WebAgreementActivity;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementAct;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementActTest;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab, shown by the main screen as after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private IndexFragment open(String merchantNo) {
        // Every field is set on the shared instance before the main screen opens, so the tab reads
        // this merchant on its first showing. An empty number makes guarded taps fail their
        // merchant check. A merPrompt of "0" keeps the prompt dialog out of the chain until a test
        // turns it on.
        UserData user = UserData.getInstance();
        user.setMerchantNo(merchantNo);
        user.setMerchantName("");
        user.setMobilephone("13800000001");
        user.setEntity_id(merchantNo);
        user.setMerPrompt("0");
        MainAutoActivity main = MainScreen.open();
        // The tab's first showing runs its chain up to its pop-ups, which are closed; each test then
        // shows the tab again or taps, alone.
        standIn.settle();
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        return MainScreen.shown(main, IndexFragment.class);
    }

    /**
     * Names are returned in adapter order, so an index found here is also the grid position that a
     * click needs.
     */
    private static List<String> grid(IndexFragment f) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < f.gv_shop.getAdapter().getCount(); i++) {
            names.add(((ShopIndexInfo) f.gv_shop.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** The merchant's record the status, card-tips and activity requests are answered from. */
    private static JsonObject merchant(StandIn standIn, String no) {
        // Gson returns the stored object itself, so edits made through it before open change the
        // replies the tab receives.
        return standIn.server.data.getAsJsonObject("mine").getAsJsonObject(no);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(R.id.tv_dialog_message);
        // Returns an empty string for a dialog with no message view, so wait conditions can call
        // this on whatever dialog is on top.
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void showingTheTabLoadsTheMerchantsHomeData() {
        IndexFragment f = open("M100001");
        // Showing the tab again starts its home requests; the pop-ups from the first showing are
        // already closed.
        f.onHiddenChanged(false);
        StandIn.await(() -> f.gv_shop.getAdapter().getCount() == 6 && f.layoutHomeNoticesView.getVisibility() == View.VISIBLE
                && "张三便利店".contentEquals(f.tv_MerName.getText()));
        assertEquals("1288.50", f.tv_amount.getText().toString());
        assertEquals("3", f.tv_trans_num.getText().toString());
        assertEquals(DateUtils.getDateString(0, 0), f.tv_create_time.getText().toString());
        assertEquals(View.VISIBLE, f.item_sale_pager_container.getVisibility());
        assertEquals("系统升级公告", f.atoNoticesContent.getText().toString());
        // the entrances and the upgrade button come from two replies, in either order
        assertEquals(new java.util.HashSet<>(Arrays.asList("商户专享", "关注公众号", "在线客服", "优惠券", "会员中心", "商户升级")), new java.util.HashSet<>(grid(f)));
    }

    @Test
    public void eachHomeRequestGoesOutWithItsOwnParams() {
        IndexFragment f = open("M100001");
        f.onHiddenChanged(false);
        standIn.settle();
        // The size check stops the forEach below from passing when no index request was sent at
        // all.
        assertTrue(standIn.sent("reqStoreQueryIndex").size() > 0);
        standIn.sent("reqStoreQueryIndex").forEach(p -> assertTrue(p.toString(), p.has("subjectNo")));
        standIn.sent("reqMerYxMerNameAndOff").forEach(p -> assertTrue(p.toString(), p.has("source")));
        // Every agreement-status request carries exactly one parameter.
        standIn.sent("reqAgreementGetStatusUrl").forEach(p -> assertEquals(p.toString(), 1, p.size()));
    }

    @Test
    public void aGuardedTapWithoutMerchantNumberShowsTheTip() {
        // With no merchant number, the tap on the amount is refused with the tip dialog instead of
        // opening a screen.
        IndexFragment f = open("");
        f.tv_amount.performClick();
        StandIn.await(() -> MainScreen.top() != null);
        assertEquals("您还没有开通商户，请先开通商户后再使用此功能", message(MainScreen.top()));
    }

    @Test
    public void aMerchantNotYetApprovedGetsTheStatusDialog() {
        // M100002's stored status is not approved, so the wallet tap stops at a dialog whose
        // message starts with the status text.
        IndexFragment f = open("M100002");
        f.rlLeftWallet.performClick();
        StandIn.await(() -> MainScreen.top() != null && message(MainScreen.top()).startsWith("当前商户状态"));
    }

    @Test
    public void anApprovedTapOpensItsScreenByRoute() {
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        // Route capture starts before the tap, so that assertOpened can match the intent the tap
        // starts.
        Routes.watch();
        f.tv_amount.performClick();
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Routes.assertOpened("/resterpwd/RecordActivity");
    }

    @Test
    public void theEncouragementTapOpensItsKindWithTheUsableAmountOfTheCoupons() {
        IndexFragment f = open("M100001");
        Routes.watch();
        f.tv_amount_glj.performClick();
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent kind = Routes.assertOpened("/home/PreferentialActivity");
        // The two extras are joined with a space: first the coupons' usable amount, 240.00, then
        // the description text.
        assertEquals("240.00 鼓励金可在刷卡交易时抵扣手续费", kind.getStringExtra("bonusMoneyt") + " " + kind.getStringExtra("gljDesc"));
    }

    @Test
    public void theAutomaticChainShowsTheUpgradeDialogOnceThenTheVipPopups() {
        // With the status reply's dialogType set to UPGRADE, the automatic chain starts with the
        // upgrade dialog, which takes its text from merchantUpgradeTips.
        merchant(standIn, "M100001").getAsJsonObject("merStatus").addProperty("dialogType", "UPGRADE");
        merchant(standIn, "M100001").getAsJsonObject("merStatus").addProperty("merchantUpgradeTips", "可升级为企业商户");
        IndexFragment f = open("M100001");
        f.onHiddenChanged(false);
        // The upgrade dialog is recognised by its close icon.
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top().findViewById(R.id.iv_toclose) != null);
        Dialog upgrade = MainScreen.top();
        assertEquals("可升级为企业商户", ((TextView) upgrade.findViewById(R.id.content)).getText().toString());
        click(upgrade, R.id.iv_toclose);
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top() != upgrade && MainScreen.top().findViewById(R.id.tv_dialog_message) != null);
        Dialog text = MainScreen.top();
        assertEquals("会员特惠进行中", message(text));
        // The image pop-up is already on top as soon as the text pop-up's negative button is
        // clicked, so no wait is needed.
        click(text, R.id.btn_dialog_negative);
        Dialog image = MainScreen.top();
        assertTrue(image.isShowing());
        image.findViewById(R.id.iv_dialog_superpush_close).performClick();
        assertTrue(!image.isShowing());

        // The second showing only reloads the data. Once the six entries are back, no dialog is on
        // top, which shows the upgrade and VIP pop-ups came only once.
        f.onHiddenChanged(false);
        StandIn.await(() -> f.gv_shop.getAdapter().getCount() == 6);
        assertNull(MainScreen.top());
    }

    @Test
    public void anUnsignedMerchantSeesTheActivationDialogAndTheAgreementHint() {
        // M100001 takes M100002's activity record, so an approved merchant reaches the activation
        // dialog with the agreement not yet signed.
        merchant(standIn, "M100001").add("happySend", merchant(standIn, "M100002").get("happySend"));
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        f.rlRightCard.performClick();
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top().findViewById(R.id.tv_act_msg) != null);
        Dialog activation = MainScreen.top();
        // The message starts with two ideographic spaces and shows the amount with two decimals.
        assertEquals("　　交易满500.00即可激活", ((TextView) activation.findViewById(R.id.tv_act_msg)).getText().toString());
        click(activation, R.id.btn_confirm_goAct);
        // Confirming while the agreement is unsigned only reveals the agreement hint.
        assertEquals(View.VISIBLE, activation.findViewById(R.id.tv_productServiceAgreement_hint).getVisibility());

        // The agreement link: the agreement page, whose 签署 opens the signing screen; the upload goes on to the main screen.
        Routes.watch();
        click(activation, R.id.tv_productServiceAgreement);
        // Robolectric records a started intent without launching its activity, so the agreement
        // page is built from the captured intent.
        WebAgreementActivity page = Robolectric.buildActivity(WebAgreementActivity.class, Routes.assertOpened("/config/path/WebAgreementActivity")).setup().get();
        // The page loads the agreement address held in the productURL string resource.
        assertEquals(f.getString(R.string.productURL), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.btn_sign).performClick();
        SignAgeementAct sign = Robolectric.buildActivity(SignAgeementAct.class, Routes.assertOpened("/me/SignAgeementAct")).setup().get();
        // The storage permissions are granted before signing, so the signing screen finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignAgeementActTest.sign(sign);
        sign.findViewById(R.id.btn_upload).performClick();
        StandIn.await(sign::isFinishing);
        // After the upload, the server's record marks the agreement as signed and the app moves on
        // to the main route.
        assertEquals("1", merchant(standIn, "M100001").getAsJsonObject("agreement").get("isSignAgreement").getAsString());
        Routes.assertOpened("/config/path/main");
    }

    @Test
    public void anActivationTextEndingInItsAmountShowsTheAmountLast() {
        // deepCopy means the text edit below changes only M100001's record.
        merchant(standIn, "M100001").add("happySend", merchant(standIn, "M100002").get("happySend").deepCopy());
        // When the amount placeholder is at the end, the message ends with the amount: 交易满%s
        // becomes 交易满500.00 after the two leading spaces.
        merchant(standIn, "M100001").getAsJsonObject("happySend").addProperty("happyReturnsText", "交易满%s");
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        f.rlRightCard.performClick();
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top().findViewById(R.id.tv_act_msg) != null);
        assertEquals("　　交易满500.00", ((TextView) MainScreen.top().findViewById(R.id.tv_act_msg)).getText().toString());
    }

    @Test
    public void aVipPopupReplyWithoutBodyMovesOnToTheActivityCheck() {
        // A handler that returns null makes the VIP pop-up request come back with no body; the
        // chain still continues and requests the activity info.
        standIn.server.on("reqPopupVipAlert", p -> null);
        open("M100001");
        assertTrue(standIn.sent("reqPopupVipAlert").size() > 0);
        assertTrue(standIn.sent("reqHappySendActInfo").size() > 0);
    }

    /** The web page a tap opened: the address the started screen loads. */
    private static String page(String route) {
        // The captured intent builds the web screen, and its WebView shadow reports the address
        // that was loaded.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, Routes.assertOpened(route)).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void thePublicAccountEntryOpensItsPage() {
        IndexFragment f = open("M100001");
        StandIn.await(() -> grid(f).contains("关注公众号"));
        Routes.watch();
        // The grid click passes only the entry's position, with no view and an id of 0.
        f.gv_shop.performItemClick(null, grid(f).indexOf("关注公众号"), 0);
        assertEquals("https://public.example/publicAddress.html", page("/config/path/WebViewRichTxtAct"));
    }

    @Test
    public void aPopupImageWithAnAddressOpensThatPage() {
        IndexFragment f = open("M100001");
        SpUtils.putBoolean("show_shoppage_vip_more_activities", false);
        f.onHiddenChanged(false);
        StandIn.await(() -> MainScreen.top() != null && message(MainScreen.top()).equals("会员特惠进行中"));
        click(MainScreen.top(), R.id.btn_dialog_negative);
        Routes.watch();
        // Tapping the image pop-up's picture opens the address it carries as a web page.
        click(MainScreen.top(), R.id.iv_center_img_bg);
        assertEquals("https://public.example/vip/more.html", page("/config/path/WebViewRichTxtAct"));
    }

    @Test
    public void promptThenReportFailedThenSettleCardTipLeadToThePopups() {
        JsonObject m = merchant(standIn, "M100001");
        // The status dialog type, the settle-card tip and the cleared report-failed flag set up
        // the dialogs that this chain walks through.
        m.getAsJsonObject("merStatus").addProperty("dialogType", "UPDATE_ADDRESS");
        m.addProperty("settleCardTips", "结算卡信息需更新");
        AuthStatusUtils.setMerReportFailedDialogFlag(false);
        IndexFragment f = open("M100001");
        // The prompt is switched on only after open, so it appears on the second showing below and
        // is already on top when onHiddenChanged returns.
        UserData.getInstance().setMerPrompt("1");
        UserData.getInstance().setMerPromptMsg("请尽快完善资料");
        f.onHiddenChanged(false);
        Dialog prompt = MainScreen.top();
        assertEquals("请尽快完善资料", message(prompt));
        click(prompt, R.id.btn_dialog_one);
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top() != prompt);
        Dialog reportFailed = MainScreen.top();
        // The report-failed dialog hides its negative button, so the positive button is the only
        // way forward.
        assertEquals(View.GONE, reportFailed.findViewById(R.id.btn_dialog_negative).getVisibility());
        click(reportFailed, R.id.btn_dialog_positive);
        StandIn.await(() -> MainScreen.top() != null && MainScreen.top() != reportFailed);
        Dialog tip = MainScreen.top();
        assertEquals("结算卡信息需更新", message(tip));
        click(tip, R.id.btn_dialog_negative);
        StandIn.await(() -> MainScreen.top() != null && message(MainScreen.top()).equals("会员特惠进行中"));
        // The flag, cleared at the start, is set again by the end of the chain.
        assertTrue(AuthStatusUtils.getMerReportFailedDialogFlag());
    }
}
