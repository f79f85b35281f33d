/*
 * Walks the private and public settlement-card change screens end to end. Each walk starts from
 * the my-card screen, follows the route it opens, and fills one form step after each toast that
 * names the missing field. Photos come either from OnboardSteps.snap with an OCR answer or from a
 * JPEG written to the URI the camera intent asks for. The area is picked in the three-list dialog,
 * and image and SMS codes are read back from the mineCodes section of the rule's server data.
 * Before signs in a merchant and grants camera and storage permissions; After clears the user and
 * FileProvider's cached roots.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import static com.albeza.albeza_v2.ui.activity.hksmw.SettleScreensTest.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.SettleScreensTest.text;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;
import com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeCardActivityTest {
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
    public void signOut() throws Exception {
        UserData.getInstance().removeUserInfo();
        // FileProvider keeps each authority's roots (under this test's data dir) for the whole run.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Each kind is an object inside mineCodes: captchas maps some key to the code shown, and sms
     * maps a phone number to an object with a code field.
     */
    private JsonObject codes(String kind) {
        return standIn.server.data.getAsJsonObject("mineCodes").getAsJsonObject(kind);
    }

    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Clicks submit and compares the newest toast, so each call shows which required field the
     * screen checks next.
     */
    private static void submitSays(Activity a, String message) {
        click(a.findViewById(R.id.btn_tx));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCardIsPhotographedLookedUpCheckedAndChangedWithTheSmsCode() {
        MyServerSettleActivity mine = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        // The bank name is shown only after the account has loaded, so waiting for it means the
        // screen's data has arrived.
        StandIn.await(() -> text(mine, R.id.tv_zh).equals("中国工商银行"));
        Routes.watch();
        click(mine.findViewById(R.id.btn_next));
        // Routes.watch must come before the click so that assertOpened can return the intent the
        // router built, which then starts the real activity.
        Intent opened = Routes.assertOpened("/resterpwd/ChangeCardActivity");
        ChangeCardActivity a = Robolectric.buildActivity(ChangeCardActivity.class, opened).setup().get();
        assertEquals("622202****3445", text(a, R.id.tv_cardNo));
        // The change screen asks for an image code when it opens; waiting for exactly one captcha
        // keeps the later read of the first entry unambiguous.
        StandIn.await(() -> standIn.server.data.has("mineCodes") && codes("captchas").size() == 1);
        submitSays(a, "请上传有效的银行卡照片");

        standIn.settle(); // the OCR channel is known before the photo
        click(a.findViewById(R.id.rl_bank_img_root));
        // The OCR answer fills both the bank-name lookup and the number field.
        OnboardSteps.snap(a, "accountNo", "6227001234567890123");
        StandIn.await(() -> field(a, R.id.let_step2_bank_name).getEditContent().equals("中国建设银行"));
        // The number field shows the digits in groups of four, so 6227001234567890123 becomes 6227
        // 0012 3456 7890 123, with the last group holding the remaining three digits.
        assertEquals("6227 0012 3456 7890 123", field(a, R.id.let_step1_settle_no).getEditContent());
        submitSays(a, "请选择开户地区");

        click(field(a, R.id.let_step2_area).getEditText());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each pair is a list id and a position; they are clicked province, city, district, here
        // the first province, its first city and its second district.
        for (int[] pick : new int[][]{{R.id.lv_area_province, 0}, {R.id.lv_area_city, 0}, {R.id.lv_area_district, 1}}) {
            shadowOf((ListView) picker.findViewById(pick[0])).performItemClick(pick[1]);
        }
        submitSays(a, "请输入手机号");
        field(a, R.id.let_step1_mobileno).setEditContent("13800000001");
        // The captcha is taken from the first entry, which the earlier wait made the only one.
        field(a, R.id.let_imagecodes).setEditContent(codes("captchas").entrySet().iterator().next().getValue().getAsString());
        click(a.findViewById(R.id.btn_getsmscode));
        StandIn.await(() -> codes("sms").has("13800000001"));
        submitSays(a, "请输入短信验证码");
        field(a, R.id.let_smsCode).setEditContent(codes("sms").getAsJsonObject("13800000001").get("code").getAsString());
        click(a.findViewById(R.id.btn_tx));
        StandIn.await(() -> "结算卡修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request sends its body Base64-encoded in the data field; decoding it as UTF-8 gives
        // back the key=value pairs.
        String sent = new String(Base64.getDecoder().decode(standIn.sent("reqChangeSettleCard").get(0).get("data").getAsString()), UTF_8);
        // Appending & lets the pattern match even when zhAddress is the last pair; the value is
        // province and city joined by a space, then a dash and the district.
        assertTrue(sent, (sent + "&").contains("&zhAddress=北京市 北京市-朝阳区&"));

        // A fresh my-card screen loads again from the server, which proves the change was stored;
        // the account shows its first six and last four digits, 622700****0123.
        MyServerSettleActivity again = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        StandIn.await(() -> text(again, R.id.tv_zh).equals("中国建设银行"));
        assertEquals("622700****0123", text(again, R.id.tv_accno));
        assertEquals("北京市 北京市", text(again, R.id.tv_khdq));
    }

    @Test
    public void aPublicAccountChangesWithItsPermitAndTheChosenBank() throws Exception {
        // Merchant type 3 under its own number makes the next button route to the public-account
        // screen instead.
        UserData.getUserDataInSP().setMerchantNo("M100003");
        UserData.getUserDataInSP().setEntity_id("M100003");
        UserData.getUserDataInSP().setMerchantType("3");
        MyServerSettleActivity mine = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        StandIn.await(() -> text(mine, R.id.tv_name).equals("王五水果店"));
        assertEquals("6228480012345678901", text(mine, R.id.tv_accno));
        Routes.watch();
        click(mine.findViewById(R.id.btn_next));
        ChangeCardPublicActivity a = Robolectric.buildActivity(ChangeCardPublicActivity.class,
                Routes.assertOpened("/resterpwd/ChangeCardPublicActivity")).setup().get();
        submitSays(a, "请上传开户许可证");

        click(a.findViewById(R.id.rl_bank_img_root));
        // The camera intent carries EXTRA_OUTPUT; writing a 320x200 JPEG to that URI and returning
        // RESULT_OK with an empty intent acts like a camera that saved its picture there.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        android.graphics.Bitmap permit = android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = a.getContentResolver().openOutputStream(
                asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            permit.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        // The test waits for the screen to hide btn_commit and takes that as the permit photo
        // having been handled.
        StandIn.await(() -> a.findViewById(R.id.btn_commit).getVisibility() == android.view.View.GONE);
        submitSays(a, "请输入开户名称");
        field(a, R.id.letSettleCardName).setEditContent("王五水果店");
        // The spaces typed into the number are not kept: the stored value checked below is
        // 622202020099887766.
        field(a, R.id.letSettleNo).setEditContent("6222 0202 0099 8877 66");
        submitSays(a, "请选择开户行");
        click(field(a, R.id.letBankName).getEditText());
        // The bank list screen is not in the app: its answer is handed in as it would come back.
        a.onActivityResult(17, Activity.RESULT_OK,
                new Intent().putExtra("bank_name", "中国工商银行").putExtra("cnaps_no", "102100099996"));
        submitSays(a, "请选择开户地区");
        click(field(a, R.id.let_step2_area).getEditText());
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int[] pick : new int[][]{{R.id.lv_area_province, 1}, {R.id.lv_area_city, 0}, {R.id.lv_area_district, 0}}) {
            shadowOf((ListView) picker.findViewById(pick[0])).performItemClick(pick[1]);
        }
        click(a.findViewById(R.id.btn_tx));
        StandIn.await(() -> "结算卡修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored account keeps its fields in an items map keyed by numbers; the assertions
        // show that 3 holds the card number and 38 the account name.
        JsonObject items = standIn.server.data.getAsJsonObject("settle").getAsJsonObject("M100003")
                .getAsJsonObject("account").getAsJsonObject("items");
        assertEquals("622202020099887766", items.get("3").getAsString());
        assertEquals("王五水果店", items.get("38").getAsString());
    }
}
