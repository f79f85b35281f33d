/*
 * Exercises the forgotten-password and password-reset presenters. The first answers only
 * registered phone numbers; the second changes the password that the login screen then accepts.
 */
package com.albeza.albeza_v2.mvp.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.ui.activity.LoginAppActTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PasswordPresentersTest {
    @Rule
    public StandIn standIn = new StandIn();

    static class View extends StandIn.View implements ForgetPwdView, PasswordResetView {
        @Override
        public void showForgetPwd(ForGetPwdInfo info) {
            shown.add("forget");
        }

        @Override
        public void showPasswordReset(ForGetPwdInfo info) {
            shown.add("reset");
        }
    }

    /**
     * The password may be null, as the forget-password requests here send only the phone number.
     */
    private static Map<String, Object> params(String mobile, String password) {
        Map<String, Object> p = new HashMap<>();
        p.put("mobile", mobile);
        p.put("password", password);
        return p;
    }

    @Test
    public void forgetPasswordAnswersKnownPhonesOnly() {
        View view = new View();
        ForgetPwdPresenter presenter = new ForgetPwdPresenter();
        presenter.attachView(view);
        presenter.onFieldResult(params("13800000001", null));
        // Three entries are expected: loading, hide and the outcome, which is either forget or the
        // error text for an unregistered number.
        StandIn.await(() -> view.shown.size() == 3);
        assertEquals(Arrays.asList("loading", "hide", "forget"), view.shown);

        view.shown.clear();
        presenter.onFieldResult(params("13900000000", null));
        StandIn.await(() -> view.shown.size() == 3);
        assertEquals(Arrays.asList("loading", "hide", "error:该手机号未注册"), view.shown);
    }

    @Test
    public void afterAResetOnlyTheNewPasswordSignsIn() {
        View view = new View();
        PasswordResetPresenter presenter = new PasswordResetPresenter();
        presenter.attachView(view);
        // Sets a new password for the second test account, whose old password 654321 must stop
        // working.
        presenter.onCheckResult(params("13800000002", "newpass1"));
        StandIn.await(() -> view.shown.contains("reset"));
        // The old password is refused, so the login screen stays open.
        assertFalse(LoginAppActTest.signIn("13800000002", "654321").isFinishing());
        // signIn stops waiting at any toast, so the refusal toast from the old password is cleared
        // first. Otherwise the next sign-in would return before it completes.
        ShadowToast.reset();
        assertTrue(LoginAppActTest.signIn("13800000002", "newpass1").isFinishing());
    }
}
