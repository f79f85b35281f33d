/*
 * Drives the my tab of the main screen under Robolectric. Before each test, a merchant number,
 * name and phone are stored in the preference-backed user data, and the user is removed
 * afterwards. Tests edit the merchant's server record, open the main screen on this tab, and then
 * poll the tab's views, the dialogs MainScreen finds, the server record, or the routes Routes
 * captured. Taps go through tap, which starts route capture and drains the main looper.
 * awaitOpened waits for routes that an asynchronous check opens later.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.WebSignViewActivity;
import com.albeza.albeza_v2_hksmw.R;
import com.allen.library.SuperTextView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Holds the main activity from the last open call; tests read its red dot and its started
     * intents.
     */
    private MainAutoActivity host;

    @Before
    public void signIn() {
        merchant("M100001");
        UserData.getUserDataInSP().setMerchantName("张三便利店");
        UserData.getUserDataInSP().setMobilephone("13800000001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private static void merchant(String no) {
        // The merchant number and entity id are set together; an empty value leaves the user
        // without a merchant.
        UserData.getUserDataInSP().setMerchantNo(no);
        UserData.getUserDataInSP().setEntity_id(no);
    }

    private View open() {
        host = MainScreen.open();
        // Switches to the my tab by its menu id and returns that fragment's root view.
        return MainScreen.tab(host, R.id.menu_my, MineFragment.class).getView();
    }

    private JsonObject stored(String merchantNo) {
        return standIn.server.data.getAsJsonObject("mine").getAsJsonObject(merchantNo);
    }

    private static void tap(View root, int id) {
        Routes.watch();
        root.findViewById(id).performClick();
        // Draining the main looper lets the click's posted work run before the caller checks
        // routes or dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog d) {
        TextView message = d.findViewById(R.id.tv_dialog_message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void showsTheMerchantAndWhatTheServerKeeps() {
        // The stored settle-card tip is expected to light the card row's red point and the main
        // screen's red dot, and to come up as the top dialog.
        stored("M100001").addProperty("settleCardTips", "您的结算卡所属银行即将停止服务，请尽快更换结算卡");
        View v = open();
        assertEquals("张三便利店", ((TextView) v.findViewById(R.id.tv_mer_name)).getText().toString());
        // The phone keeps its first three and last four digits, with four asterisks in between.
        assertEquals("138****0001", ((TextView) v.findViewById(R.id.tv_mer_phone)).getText().toString());
        // Polls until all the server-driven rows have arrived, and then checks them one by one.
        StandIn.await(() -> v.findViewById(R.id.text_card_redpoint).getVisibility() == View.VISIBLE
                && v.findViewById(R.id.stv_consolidatedpayment).getVisibility() == View.VISIBLE
                && v.findViewById(R.id.rl_time_limited_move_container).getVisibility() == View.VISIBLE
                && v.findViewById(R.id.stv_call).getVisibility() == View.VISIBLE
                && "报备成功".equals(((SuperTextView) v.findViewById(R.id.stv_mer_status)).getRightTextView().getText().toString()));
        assertEquals(View.VISIBLE, v.findViewById(R.id.stv_call).getVisibility());
        assertEquals("报备成功", ((SuperTextView) v.findViewById(R.id.stv_mer_status)).getRightTextView().getText().toString());
        assertTrue(MainScreen.redDot(host));
        assertEquals(stored("M100001").get("settleCardTips").getAsString(), message(MainScreen.top()));
    }

    @Test
    public void aGuardedTapWithoutMerchantShowsTheNoMerchantDialog() {
        // Without a merchant number, the trades tap is refused with a dialog about opening a
        // merchant.
        merchant("");
        View v = open();
        tap(v, R.id.ssl_trades);
        assertTrue(message(MainScreen.top()).contains("开通商户"));
    }

    private static void awaitOpened(String path) {
        // assertOpened fails until the route has been opened, so its AssertionError is turned into
        // false and the wait keeps polling.
        StandIn.await(() -> {
            try {
                Routes.assertOpened(path);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    @Test
    public void aGuardedTapChecksTheStatusThenOpensItsScreen() {
        View v = open();
        // The wallet tap checks the merchant status first, so the route opens only after that
        // reply arrives, which is why the wait polls.
        tap(v, R.id.ssl_profit_wallet);
        awaitOpened("/wallet/ProfitMoneyActivity");
    }

    @Test
    public void servicesShowTheServersPromptWhoseButtonOpensTheServices() {
        stored("M100001").addProperty("merPrompt", "您的商户资料待完善，请先完善资料");
        View v = open();
        tap(v, R.id.stv_services);
        Predicate<Dialog> prompt = d -> message(d).equals("您的商户资料待完善，请先完善资料");
        // Other dialogs can be showing too, so the prompt is found by its message rather than
        // taken from the top.
        StandIn.await(() -> MainScreen.dialog(prompt) != null);
        Routes.watch();
        MainScreen.dialog(prompt).findViewById(R.id.btn_dialog_one).performClick();
        awaitOpened("/hksmw/collectionServer/CollectionServeActivity");
    }

    @Test
    public void theTimeLimitedActivityPutsOutItsRedPointsThenAsksForItsAbsentScreen() {
        View v = open();
        StandIn.await(() -> v.findViewById(R.id.rl_time_limited_move_container).getVisibility() == View.VISIBLE);
        tap(v, R.id.hv_time_limited_move);
        JsonObject menu = stored("M100001").getAsJsonObject("menus").getAsJsonObject("hlf_activity_merchant_order_merchant");
        // The tap switches off the menu's light on the server, setting lightStatus to "0", and the
        // main screen's red dot goes out.
        StandIn.await(() -> menu.get("lightStatus").getAsString().equals("0"));
        assertFalse(MainScreen.redDot(host));
        // assertAskedFor checks that navigation to the route was requested, not that a screen
        // opened.
        Routes.assertAskedFor("/hksmw/HappyReturnActivity");
    }

    @Test
    public void aFailedCheckOnTheStatusRowAsksTheServerWhereToGoOn() {
        JsonObject status = stored("M100001").getAsJsonObject("merStatus");
        // Status 3 is shown as a failed review. With modifyMerchantTypeStatus at 1, the status
        // row's tap asks the server and leads to choosing a merchant type.
        status.addProperty("status", "3");
        status.addProperty("modifyMerchantTypeStatus", "1");
        View v = open();
        StandIn.await(() -> ((SuperTextView) v.findViewById(R.id.stv_mer_status)).getRightTextView().length() > 0);
        assertEquals("审核不通过", ((SuperTextView) v.findViewById(R.id.stv_mer_status)).getRightTextView().getText().toString());
        tap(v, R.id.stv_mer_status);
        awaitOpened("/hksmw/ChooseMerchantTypeActivity");
    }

    @Test
    public void settingOpensAndTheCallRowDialsTheAgent() {
        View v = open();
        tap(v, R.id.stv_setting);
        Routes.assertOpened("/me/Setting");
        StandIn.await(() -> v.findViewById(R.id.stv_call).getVisibility() == View.VISIBLE);
        tap(v, R.id.stv_call);
        // Other dialogs of the tab may come up too, so take the call dialog by its view.
        Dialog call = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_callphone1) != null).reduce((x, y) -> y).get();
        // Only the second phone row is shown; tapping it starts a dial intent for the agent's
        // number instead of placing a call.
        assertEquals(View.GONE, call.findViewById(R.id.tv_callphone1).getVisibility());
        call.findViewById(R.id.tv_callphone2).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    /** The dialog of the merchant's open activity, which a guarded tap pops once the agreement status is in. */
    private Dialog activityDialog() {
        JsonObject act = stored("M100001").getAsJsonObject("happySend");
        // These fields mark the activity as open and give its text template and target: 5000 in
        // 本月交易满%s元即可参与 shows as 本月交易满5000.00元即可参与 after two ideographic spaces.
        act.addProperty("status", "1");
        act.addProperty("isNewPopUp", "1");
        act.addProperty("happyReturnsText", "本月交易满%s元即可参与");
        act.addProperty("targetAmout", "5000");
        act.addProperty("isAgreementSwitch", "1");
        View v = open();
        // Waiting for the call row lets the tab's first replies arrive before the guarded tap.
        StandIn.await(() -> v.findViewById(R.id.stv_call).getVisibility() == View.VISIBLE);
        tap(v, R.id.ssl_trades);
        Predicate<Dialog> activity = d -> d.findViewById(R.id.tv_act_msg) != null;
        StandIn.await(() -> MainScreen.dialog(activity) != null);
        return MainScreen.dialog(activity);
    }

    @Test
    public void anOpenActivityPopsItsDialogWhoseButtonWantsTheAgreementSigned() {
        Dialog pop = activityDialog();
        assertEquals("\u3000\u3000本月交易满5000.00元即可参与", ((TextView) pop.findViewById(R.id.tv_act_msg)).getText().toString());
        pop.findViewById(R.id.btn_confirm_goAct).performClick();
        // Confirming while the agreement is unsigned keeps the dialog up and only reveals the
        // hint.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.tv_productServiceAgreement_hint).getVisibility());
        assertTrue(pop.isShowing());
    }

    @Test
    public void aSignedAgreementsLinkShowsTheSignedCopyWithItsPictureAndDate() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 120 by 60 PNG is encoded in Base64 and stored on the agreement record as its
        // image.
        Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject agreement = stored("M100001").getAsJsonObject("agreement");
        agreement.addProperty("isSignAgreement", "1");
        // The picture address is the server's base URL with /front/ replaced by /sign/, followed
        // by the merchant number and .png.
        agreement.addProperty("url", standIn.server.baseUrl().replace("/front/", "/sign/") + "M100001.png");
        agreement.addProperty("date", "2026-01-05");
        agreement.addProperty("image", Base64.getEncoder().encodeToString(png.toByteArray()));
        Routes.watch();
        activityDialog().findViewById(R.id.tv_productServiceAgreement).performClick();
        // The signed agreement's link opens the signed-copy screen, not the agreement page used
        // for signing.
        WebSignViewActivity copy = Robolectric.buildActivity(WebSignViewActivity.class, Routes.assertOpened("/config/path/WebSignViewActivity")).setup().get();
        assertEquals(copy.getString(R.string.productURL), shadowOf((WebView) copy.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("2026-01-05", ((TextView) copy.findViewById(R.id.tv_sign_date)).getText().toString());
        ImageView picture = copy.findViewById(R.id.iv_sign_image);
        // Waits until the image view holds a drawable more than 8 pixels wide.
        StandIn.await(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 8);
    }

    @Test
    public void withoutAStatusTheReexaminedProductGivesItAndAStatusBelowFourIsShown() {
        // M100003's record has no status of its own. The test expects the status from the
        // re-examined product, 2, to be stored and, being below four, to be shown in a dialog.
        merchant("M100003");
        open();
        StandIn.await(() -> MainScreen.top() != null
                && message(MainScreen.top()).contains("审核中"));
        assertEquals("2", UserData.getUserDataInSP().getMerStatus());
    }
}
