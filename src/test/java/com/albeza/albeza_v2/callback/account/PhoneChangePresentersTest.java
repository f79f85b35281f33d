/*
 * Walks the phone-change flow against the StandIn rule's server with three presenters sharing one
 * Screen view. CaptchaPresenter loads a picture code, and ModifyAccountPresenter sends an SMS code
 * only when the picture code matches. VerifyPresenter accepts the identity check only with that
 * SMS code. The correct codes are read from the server's mineCodes data, and last waits for a
 * number of outcomes and returns the newest.
 */
package com.albeza.albeza_v2.callback.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.BitmapFactory;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.callback.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.callback.captcha.CaptchaView;
import com.albeza.albeza_v2.callback.verify.VerifyPresenter;
import com.albeza.albeza_v2.callback.verify.VerifyView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The phone change's requests, with the refusals of a wrong picture code and of a wrong SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangePresentersTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * One view implements all three presenter views, so every step appends to the same shown list
     * in order.
     */
    static class Screen extends StandIn.View implements CaptchaView, ModifyAccountView, VerifyView {
        byte[] captcha;

        @Override
        public void showCaptchaImage(byte[] img) {
            captcha = img;
        }

        @Override
        public void onSendSmsResult(SendSMSCodeInfo info) {
            // Records the success flag and message. A successful send gives an empty message, as
            // the expected sms:true: shows.
            shown.add("sms:" + info.getHeader().getSucceed() + ":" + info.getHeader().getErrMsg());
        }

        @Override
        public void onSmsRequestError() {
            shown.add("smsError");
        }

        @Override
        public void onModifySuccess(String msg) {
        }

        @Override
        public void onVerifySmsCode(VerifySMSCodeInfo info) {
            shown.add("verified");
        }
    }

    private final Screen screen = new Screen();

    private JsonObject codes(String kind) {
        return standIn.server.data.getAsJsonObject("mineCodes").getAsJsonObject(kind);
    }

    private String last(int count) {
        // Skips loading and hide entries, so count is the number of outcomes so far across all
        // steps, not of this step alone.
        StandIn.await(() -> screen.shown.stream().filter(x -> !x.equals("loading") && !x.equals("hide")).count() >= count);
        // If the newest entry is hide, the outcome is the one just before it.
        return screen.shown.get(screen.shown.size() - 1).equals("hide") ? screen.shown.get(screen.shown.size() - 2) : screen.shown.get(screen.shown.size() - 1);
    }

    @Test
    public void theCaptchaGatesTheSmsCodeWhichGatesTheIdentityCheck() {
        CaptchaPresenter captcha = new CaptchaPresenter();
        captcha.attachView(screen);
        captcha.getLoadCaptcha("k1");
        StandIn.await(() -> screen.captcha != null);
        // The captcha bytes must decode as an image, not merely arrive.
        assertNotNull(BitmapFactory.decodeByteArray(screen.captcha, 0, screen.captcha.length));

        ModifyAccountPresenter sms = new ModifyAccountPresenter();
        sms.attachView(screen);
        Map<String, Object> p = new HashMap<>();
        p.put("imageUuid", "k1");
        p.put("mobilePhone", "13900000009");
        p.put("imageCode", "x");
        p.put("type", "UPDATE_LOGIN_MOBILE_PHONE");
        sms.sendSMSCode(p);
        assertEquals("sms:false:图形验证码错误", last(1));
        // Uses the picture code the server holds for key k1 in its captchas data.
        p.put("imageCode", codes("captchas").get("k1").getAsString());
        sms.sendSMSCode(p);
        assertEquals("sms:true:", last(2));

        VerifyPresenter verify = new VerifyPresenter();
        verify.attachView(screen);
        Map<String, Object> v = new HashMap<>();
        v.put("idCardNo", "110101199003077774");
        v.put("mobilePhone", "13900000009");
        // Picks whichever of 000000 and 111111 differs from the stored SMS code, so the first
        // attempt is always wrong.
        v.put("smsCode", "000000".equals(codes("sms").getAsJsonObject("13900000009").get("code").getAsString()) ? "111111" : "000000");
        verify.verifyIdentity(v);
        // The SMS refusal reaches the view's error path, recorded as "error:" and the message.
        assertEquals("error:短信验证码错误", last(3));
        v.put("smsCode", codes("sms").getAsJsonObject("13900000009").get("code").getAsString());
        verify.verifyIdentity(v);
        assertEquals("verified", last(4));
    }
}
