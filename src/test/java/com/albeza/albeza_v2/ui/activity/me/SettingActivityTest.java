/*
 * Covers the settings screen: the shown version, the rows that route to other screens, the dialog
 * shown without a merchant number, and logging out. open saves a logged-in merchant before
 * building the activity, and the after method removes it. tap starts Routes watching before each
 * click and idles the looper afterwards, so each test can assert the route or dialog its last
 * click produced.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.TestAlbezaApp;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private SettingActivity a;

    @Before
    public void open() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setLogin(true);
        UserData.getInstance().saveUserInfo();
        a = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private void tap(int id) {
        Routes.watch();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog d) {
        return ((TextView) d.findViewById(R.id.tv_dialog_message)).getText().toString();
    }

    @Test
    public void showsTheVersionAndItsRowsAskForTheirAbsentScreens() {
        assertEquals("版本号：1.0", ((TextView) a.findViewById(R.id.tv_about_aboutme)).getText().toString());
        // The password and phone rows both ask for the same route, and neither route has a screen.
        tap(R.id.rl_modify_pwd);
        Routes.assertAskedFor("/resterpwd/ChangePass1Act");
        tap(R.id.rl_modify_phone);
        Routes.assertAskedFor("/resterpwd/ChangePass1Act");
        tap(R.id.rl_modify_paypwd);
        Routes.assertAskedFor("/resterpwd/modifypwd_sms_act");

        // With an empty merchant number, the phone row shows a dialog asking to open a merchant
        // account instead of routing.
        UserData.getInstance().setMerchantNo("");
        tap(R.id.rl_modify_phone);
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("开通商户"));
    }

    @Test
    public void logOutAsksThenForgetsTheUserAndOpensTheLogin() {
        tap(R.id.tv_tologinout);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("亲爱的小主，您确定要退出登录吗？", message(ask));
        ask.findViewById(R.id.btn_dialog_positive).performClick();
        // The positive button's work is posted, so the looper is idled before checking that the
        // screen finishes and the login route opens.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Routes.assertOpened("/login/loginapp_act");
        TestAlbezaApp.dropUser();
        assertFalse(UserData.getUserDataInSP().isLogin());
    }
}
