/*
 * Covers the update-card flow that starts from a tips dialog. openFromTheTips writes a
 * settleCardTips message into the merchant's mine record, opens my card, waits for the dialog and
 * follows its positive button to the update screen. That screen shows the old card's first six and
 * last four digits and asks for the middle ones, which a photo fills through photograph. The
 * remaining steps reuse the area picker and the image and SMS codes from mineCodes. The last test
 * signs in through the main screen instead and goes on to the confirm screen that restores a
 * historic card.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import static com.albeza.albeza_v2.ui.activity.hksmw.SettleScreensTest.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.SettleScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.fragment.hksmw.MineFragment;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;
import com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateSettleCardActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setMerchantType("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private JsonObject codes(String kind) {
        return standIn.server.data.getAsJsonObject("mineCodes").getAsJsonObject(kind);
    }

    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** My card's tips dialog, confirmed: the update screen. */
    private UpdateSettleCardActivity openFromTheTips() {
        // The tips must be in the server data before my card starts, since the dialog is driven by
        // what that screen loads.
        standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100001").addProperty("settleCardTips", "您的结算卡所属银行即将停止服务，请尽快更换结算卡");
        Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        // The dialog comes after loading, so the wait checks both that one exists and that it is
        // showing.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Routes.watch();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive));
        return Robolectric.buildActivity(UpdateSettleCardActivity.class,
                Routes.assertOpened("/resterpwd/UpdateSettleCardActivity")).setup().get();
    }

    private void photograph(Activity a, String card) {
        standIn.settle(); // the OCR channel is known before the photo
        click(a.findViewById(R.id.rl_bank_img_root));
        OnboardSteps.snap(a, "accountNo", card);
    }

    @Test
    public void aPhotoOfAnotherCardShowsTheCardTips() {
        UpdateSettleCardActivity a = openFromTheTips();
        photograph(a, "6227001234567890123");
        // The middle field takes the digits between the first six and the last four:
        // 6227001234567890123 gives 123456789.
        StandIn.await(() -> text(a, R.id.edit_cardno_middle).equals("123456789"));
        // This photo is of a different card, and the dialog then shown carries the
        // orcSettleCardTips text from the store.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message);
        assertEquals(standIn.server.data.getAsJsonObject("settle").getAsJsonObject("M100001")
                .getAsJsonObject("tips").get("orcSettleCardTips").getAsString(), message.getText().toString());
    }

    @Test
    public void theTipsLeadToCompletingTheOldCardsMiddleDigits() {
        UpdateSettleCardActivity a = openFromTheTips();
        // The fixed parts show the old card's prefix followed by a dash, and a dash before its
        // suffix.
        assertEquals("622202—", text(a, R.id.txt_cardno_six));
        assertEquals("—3445", text(a, R.id.txt_cardno_four));
        // The screen's image code must exist before the first submit, so the later captcha read
        // finds exactly one entry.
        StandIn.await(() -> standIn.server.data.has("mineCodes") && codes("captchas").size() == 1);
        click(a.findViewById(R.id.btn_tx));
        assertEquals("请上传有效的银行卡照片", ShadowToast.getTextOfLatestToast());

        // This photo shares the old card's 622202 and 3445 ends, and 19 digits less six and four
        // leaves the nine-digit middle 021111222.
        photograph(a, "6222020211112223445");
        StandIn.await(() -> text(a, R.id.edit_cardno_middle).equals("021111222"));

        click(field(a, R.id.let_step2_area).getEditText());
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int[] pick : new int[][]{{R.id.lv_area_province, 0}, {R.id.lv_area_city, 0}, {R.id.lv_area_district, 0}}) {
            shadowOf((ListView) picker.findViewById(pick[0])).performItemClick(pick[1]);
        }
        field(a, R.id.let_step1_mobileno).setEditContent("13800000001");
        field(a, R.id.let_imagecodes).setEditContent(codes("captchas").entrySet().iterator().next().getValue().getAsString());
        click(a.findViewById(R.id.btn_getsmscode));
        StandIn.await(() -> codes("sms").has("13800000001"));
        field(a, R.id.let_smsCode).setEditContent(codes("sms").getAsJsonObject("13800000001").get("code").getAsString());
        click(a.findViewById(R.id.btn_tx));
        // Once the SMS code is entered the submit finishes the screen, and the store's item 3 then
        // holds the full photographed number.
        StandIn.await(a::isFinishing);
        assertEquals("6222020211112223445", standIn.server.data.getAsJsonObject("settle").getAsJsonObject("M100001")
                .getAsJsonObject("account").getAsJsonObject("items").get("3").getAsString());
    }

    @Test
    public void signedInTheCardTipsLeadToTheConfirmScreenWhichRestoresTheHistoricCard() {
        // Signs in as another merchant whose mine record already carries settleCardTips, so here
        // the tips come from the mine tab rather than from openFromTheTips.
        MainAutoActivity main = MainScreen.signIn("13800000004", "222222");
        MainScreen.tab(main, R.id.menu_my, MineFragment.class);
        String tips = standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100002").get("settleCardTips").getAsString();
        // Several dialogs may be open on the main screen, so the predicate picks the one whose
        // message equals this merchant's tips.
        java.util.function.Predicate<Dialog> tipsDialog = d -> d.findViewById(R.id.tv_dialog_message) != null
                && tips.contentEquals(((TextView) d.findViewById(R.id.tv_dialog_message)).getText());
        StandIn.await(() -> MainScreen.dialog(tipsDialog) != null);
        Routes.watch();
        click(MainScreen.dialog(tipsDialog).findViewById(R.id.btn_dialog_positive));
        UpdateSettleCardActivity a = Robolectric.buildActivity(UpdateSettleCardActivity.class,
                Routes.assertOpened("/resterpwd/UpdateSettleCardActivity")).setup().get();
        TextView link = a.findViewById(R.id.txt_goupdate);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        UpdateSettleCardConfirmActivity confirm = Robolectric.buildActivity(UpdateSettleCardConfirmActivity.class,
                Routes.assertOpened("/resterpwd/UpdateSettleCardConfirmActivity")).setup().get();
        // The bank name appears once the confirm screen has loaded the historic card.
        StandIn.await(() -> text(confirm, R.id.tv_bankname).equals("中国工商银行"));
        click(confirm.findViewById(R.id.btn_change_historycard));
        // Restoring the historic card asks for confirmation first, and only the dialog's positive
        // button sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive));
        JsonObject m = standIn.server.data.getAsJsonObject("settle").getAsJsonObject("M100002");
        // An empty history list marks the restore as done; item 3 then holds the historic card's
        // number.
        StandIn.await(() -> m.getAsJsonArray("history").size() == 0);
        assertEquals("6227001234500001111", m.getAsJsonObject("account").getAsJsonObject("items").get("3").getAsString());
        // back to the screen it came from
        StandIn.await(() -> confirm.isFinishing() && a.isFinishing());
    }
}
