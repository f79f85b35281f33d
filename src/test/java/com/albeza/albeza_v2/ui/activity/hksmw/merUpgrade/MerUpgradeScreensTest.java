/*
 * Drives the merchant reporting-status and merchant-upgrade screens under Robolectric, against the
 * JSON data held by the StandIn rule's server. Each test edits that data before it launches an
 * activity. The before and after methods put merchant key "M100001" into the user data and clear
 * it afterwards, and that key is the one the tests look up in the server data. The screens fill
 * their text asynchronously, so the tests wait with StandIn.await before they assert. The upgrade
 * test follows the confirm click through Routes to the opened authentication screen and builds
 * that screen from the same intent.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.merUpgrade;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.AddEntityMerAuthenActivity;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerUpgradeScreensTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        // Merchant number and entity id get the same value, because the server data below is keyed
        // by "M100001" and read under that key.
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aFailedReportShowsItsBadgeTypeAndReason() {
        // The status object is changed in place before the activity is built, so the screen's
        // first load already sees the failed report and its message.
        JsonObject status = standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100001").getAsJsonObject("merStatus");
        status.addProperty("reportStatus", "REPORT_MERCHANT_FAIL");
        status.addProperty("reportMsg", "营业执照不清晰");
        MerReportingStatusAct a = Robolectric.buildActivity(MerReportingStatusAct.class).setup().get();
        // The status text arrives after setup returns, so asserting straight away could read an
        // empty string.
        StandIn.await(() -> !text(a, R.id.tv_reporting_status).isEmpty());
        assertEquals("入网失败", text(a, R.id.tv_reporting_status));
        assertEquals("商户类型：小微", text(a, R.id.tv_mer_status));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_mer_status_msg).getVisibility());
        assertEquals("失败原因：营业执照不清晰", text(a, R.id.tv_mer_status_msg));
    }

    @Test
    public void aReportStatusOfAnotherKindStillShowsTheMerchantType() {
        // Any report status other than the failed one still shows the merchant type, and the
        // reason line stays GONE.
        standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100001").getAsJsonObject("merStatus")
                .addProperty("reportStatus", "REPORT_WAIT");
        MerReportingStatusAct a = Robolectric.buildActivity(MerReportingStatusAct.class).setup().get();
        StandIn.await(() -> !text(a, R.id.tv_mer_status).isEmpty());
        assertEquals("商户类型：小微", text(a, R.id.tv_mer_status));
        assertEquals(View.GONE, a.findViewById(R.id.tv_mer_status_msg).getVisibility());
    }

    @Test
    public void theUpgradeShowsItsDescriptionAndAsksForTheChosenTypesRequirements() {
        MerUpgradeAct a = Robolectric.buildActivity(MerUpgradeAct.class).setup().get();
        StandIn.await(() -> !text(a, R.id.tv_merchant_upgrade_message).isEmpty());
        assertEquals("升级为企业商户，享更高收款额度", text(a, R.id.tv_merchant_upgrade_message));
        // Picks the rl_qy option before confirming; the assertions below then expect merchantType
        // "3" both in the intent extras and in the server's stored application.
        a.findViewById(R.id.rl_qy).performClick();
        // Routes.watch must come before the click so the navigation that confirm triggers is
        // recorded for assertOpened.
        Routes.watch();
        a.findViewById(R.id.btn_confirm).performClick();
        // The next activity is queued on the application only after asynchronous work, so this
        // waits for a started intent before it is inspected.
        StandIn.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = Routes.assertOpened("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity");
        assertEquals("3", opened.getExtras().getString("merchantType"));
        assertEquals("3", standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications")
                .getAsJsonObject("M100001").get("merchantType").getAsString());
        // The merchant's own details come filled in.
        android.app.Activity auth = Robolectric.buildActivity(AddEntityMerAuthenActivity.class, opened).setup().get();
        // The authentication screen is built from the opened intent, and its four prefilled fields
        // are joined with spaces and compared as one string.
        assertEquals("张三 110101199003077774 北京市-北京市-朝阳区 建国路1号", String.join(" ",
                field(auth, R.id.let_step2_companypersonal_name), field(auth, R.id.let_step1_idcard_no),
                field(auth, R.id.let_step1_income_merchant_area), field(auth, R.id.let_step1_detail)));
    }

    /**
     * These fields are LabelEditText views, not plain TextViews, so their text is read through
     * getEditContent.
     */
    private static String field(android.app.Activity a, int id) {
        return ((LabelEditText) a.findViewById(id)).getEditContent();
    }
}
