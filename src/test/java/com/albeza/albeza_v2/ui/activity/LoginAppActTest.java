/*
 * Signs in through the login screen and checks both outcomes. Success saves the account, so the
 * next launch closes the login screen by itself; a refusal leaves the screen open with a toast.
 * signIn is public and static so other tests can sign in through this screen.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.TestAlbezaApp;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LoginAppActTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Signs in through the login screen; it finishes on success and shows the refusal otherwise. */
    public static LoginAppAct signIn(String mobile, String password) {
        LoginAppAct act = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        ((EditText) act.findViewById(R.id.et_login_phone)).setText(mobile);
        ((EditText) act.findViewById(R.id.et_login_password)).setText(password);
        act.findViewById(R.id.btn_login).performClick();
        // The wait ends on whichever comes first, the screen finishing or any toast, so a toast
        // left over from an earlier sign-in ends it at once.
        StandIn.await(() -> act.isFinishing() || ShadowToast.getLatestToast() != null);
        return act;
    }

    @Test
    public void signInSavesTheAccountAndTheNextStartGoesOnWithoutAsking() {
        assertTrue(signIn("13800000001", "123456").isFinishing());
        // After dropUser, the account is read back through getUserDataInSP, showing what sign-in
        // stored.
        TestAlbezaApp.dropUser();
        UserData user = UserData.getUserDataInSP();
        assertEquals("M100001", user.getEntity_id());
        assertEquals("13800000001", user.getMobilephone());
        assertTrue(user.isLogin());

        // A fresh login screen finishes during setup because the stored account is signed in.
        assertTrue(Robolectric.buildActivity(LoginAppAct.class).setup().get().isFinishing());
    }

    @Test
    public void refusedSignInShowsTheServersErrorAndStays() {
        assertFalse(signIn("13800000001", "bad").isFinishing());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Cleared so that the empty-phone attempt reports its own toast rather than the previous
        // refusal.
        ShadowToast.reset();
        assertFalse(signIn("", "123456").isFinishing());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
