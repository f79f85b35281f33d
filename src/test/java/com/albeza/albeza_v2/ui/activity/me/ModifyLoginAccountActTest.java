/*
 * Tests the screen that changes the account's login phone: the image captcha, the SMS code
 * countdown, the field checks on next, and the server's change of the account's mobile. open saves
 * a logged-in merchant "M100001" and waits for the captcha picture, which also creates the single
 * captcha that captcha() reads back from the server data. tap fills the id, phone, image-code and
 * SMS-code fields in that order, clicks a view and returns the toast that click raised. The after
 * method removes the saved user again.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.TestAlbezaApp;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyLoginAccountActTest {
    private static final String NEW_PHONE = "13900000009";

    @Rule
    public StandIn standIn = new StandIn();

    private ModifyLoginAccountAct a;

    @Before
    public void open() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setLogin(true);
        // saveUserInfo stores the logged-in flag, which the logout assertions later expect to read
        // false.
        UserData.getInstance().saveUserInfo();
        a = Robolectric.buildActivity(ModifyLoginAccountAct.class).setup().get();
        // The picture is fetched after setup, so tests must wait for it before reading the captcha
        // code.
        StandIn.await(() -> ((ImageView) a.findViewById(R.id.ivew_code)).getDrawable() != null);
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    /**
     * The server keeps its codes under "mineCodes", split by kind: "captchas" and "sms".
     */
    private JsonObject codes(String kind) {
        return standIn.server.data.getAsJsonObject("mineCodes").getAsJsonObject(kind);
    }

    /** The code of the one captcha picture the stand-in made for the screen. */
    private String captcha() {
        // Exactly one captcha must exist, so the first entry's value is the code of the picture on
        // screen.
        assertEquals(1, codes("captchas").size());
        return codes("captchas").entrySet().iterator().next().getValue().getAsString();
    }

    private String tap(int id, String... idPhoneImageSms) {
        // Only as many fields as values given are set; fields after them keep their earlier text.
        int[] fields = {R.id.etxt_idcard, R.id.etxt_phone, R.id.etxt_imagecode, R.id.et_captcha};
        for (int i = 0; i < idPhoneImageSms.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(idPhoneImageSms[i]);
        }
        // Resetting first makes the returned text come from this click only, and null if it raised
        // no toast.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theSmsCodeWantsTheImageCodeThenCountsDownAndATapGivesANewPicture() {
        assertEquals("请输入图形验证码！", tap(R.id.tv_get_captcha, "", NEW_PHONE, ""));
        // The right image code lets the SMS request through, which disables the button and starts
        // its countdown.
        tap(R.id.tv_get_captcha, "", NEW_PHONE, captcha());
        TextView get = a.findViewById(R.id.tv_get_captcha);
        StandIn.await(() -> !get.isEnabled());
        assertTrue(get.getText().toString().startsWith("重新获取("));
        // Sixty-one seconds of looper time run the countdown out and restore the button's label
        // and state.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(get.isEnabled());
        assertEquals("获取验证码", get.getText().toString());
        assertEquals(6, codes("sms").getAsJsonObject(NEW_PHONE).get("code").getAsString().length());
        // The SMS request used up the captcha, and tapping the picture below creates a new one.
        assertEquals(0, codes("captchas").size());
        tap(R.id.ivew_code);
        StandIn.await(() -> codes("captchas").size() == 1);
    }

    @Test
    public void nextChecksEachFieldThenTheServerChangesTheAccountsPhone() {
        String id = "110101199003077774";
        assertEquals("请输入身份证号", tap(R.id.btn_modify_next, "", "", "", ""));
        // Only the id is set here; this number differs from the accepted one in its last character
        // and is refused locally.
        assertEquals("请输入正确的的身份证号码", tap(R.id.btn_modify_next, "110101199003077775"));
        assertEquals("请输入手机号", tap(R.id.btn_modify_next, id));
        assertEquals(a.getString(R.string.phone_msg), tap(R.id.btn_modify_next, id, "1390000"));
        // Both a short number and one with an extra digit give the same phone message.
        assertEquals(a.getString(R.string.phone_msg), tap(R.id.btn_modify_next, id, NEW_PHONE + "1"));
        assertEquals("请输入图形验证码！", tap(R.id.btn_modify_next, id, NEW_PHONE));
        assertEquals("请输入短信验证码", tap(R.id.btn_modify_next, id, NEW_PHONE, "1234"));

        // Storing a known SMS code for the new phone in the server data lets the test send a
        // matching code without reading one sent.
        JsonObject sms = new JsonObject();
        sms.addProperty("code", "246810");
        codes("sms").add(NEW_PHONE, sms);
        // All fields pass the local checks, so the server decides, and it refuses an id that does
        // not match the merchant.
        tap(R.id.btn_modify_next, "110101198001010010", NEW_PHONE, "1234", "246810");
        StandIn.await(() -> "身份证号与商户信息不符".equals(ShadowToast.getTextOfLatestToast()));

        // Only the id changes; the phone and both codes keep the values typed in the previous tap.
        tap(R.id.btn_modify_next, id);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_one) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您，手机号修改成功，为了账户安全，请重新登录",
                ((TextView) done.findViewById(R.id.tv_dialog_message)).getText().toString());
        // The first account in the server data now carries the new mobile.
        assertEquals(NEW_PHONE, standIn.server.data.getAsJsonArray("accounts").get(0).getAsJsonObject().get("mobile").getAsString());
        Routes.watch();
        done.findViewById(R.id.btn_dialog_one).performClick();
        assertTrue(a.isFinishing());
        Routes.assertOpened("/login/loginapp_act");
        TestAlbezaApp.dropUser();
        assertFalse(UserData.getUserDataInSP().isLogin());
    }
}
