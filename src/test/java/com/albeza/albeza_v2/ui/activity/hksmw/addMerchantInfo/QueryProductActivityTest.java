/*
 * Tests the terminal product lookup that starts onboarding. A terminal sn entered in the code
 * field and sent with next lists that terminal's products, and a second next goes on only once the
 * agreement box is ticked. With the enterprise type picked, the flow opens merchant authentication
 * and records an application under the sn with type 3 and a bpId. With no type picked it opens
 * base info instead. A terminal without products gives a toast and the no-connect view.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.pickRow;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QueryProductActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        // A user id is the only sign-in state these tests set.
        UserData.getUserDataInSP().setUser_id("U1001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    @Test
    public void aTerminalsProductIsChosenAndTheAgreementAgreedBeforeTheCompanyGoesOn() {
        QueryProductActivity a = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.lrt_into_code)).setText("SN20260001");
        // The first next sends the lookup; the same button later moves the flow on.
        click(a, R.id.btn_bindtool_next);
        ListView list = a.findViewById(R.id.listView);
        // SN20260001 has two products in the server data, and the agreement row must be visible
        // once they are listed.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_user_aggrement).getVisibility());

        click(a, R.id.rl_mer_type);
        // Row 2 of the type picker is the enterprise type, which is stored as merchantType 3.
        pickRow(2);
        assertEquals("企业商户", ((TextView) a.findViewById(R.id.tv_merchant_type_value)).getText().toString());
        click(a, R.id.btn_bindtool_next);
        // Without the ticked agreement, next stops at this toast.
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        click(a, R.id.cb_xy);
        Routes.watch();
        click(a, R.id.btn_bindtool_next);
        StandIn.await(OnboardSteps::routeOpened);
        Routes.assertOpened("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity");
        JsonObject application = standIn.server.data.getAsJsonObject("onboard")
                .getAsJsonObject("applications").getAsJsonObject("SN20260001");
        assertEquals("3", application.get("merchantType").getAsString());
        // The test sets no bpId, so BP1001 reaches the application from the lookup data.
        assertEquals("BP1001", application.get("bpId").getAsString());
    }

    @Test
    public void aScannedSnEndingInANewlineGoesOnOnceItsProductsShow() {
        QueryProductActivity a = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.lrt_into_code)).setText("SN20260001\n");
        click(a, R.id.btn_bindtool_next);
        ListView list = a.findViewById(R.id.listView);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        click(a, R.id.cb_xy);
        Routes.watch();
        click(a, R.id.btn_bindtool_next);
        StandIn.await(OnboardSteps::routeOpened);
        // No type was picked here, so the flow opens base info rather than authentication.
        Routes.assertOpened("/hksmw/addMerchantInfo/AddBaseInfoActivity");
    }

    @Test
    public void aTerminalWithoutProductsShowsNone() {
        QueryProductActivity a = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.lrt_into_code)).setText("SN20260002");
        click(a, R.id.btn_bindtool_next);
        // The lookup answers after the tap, so the test waits for a toast before checking its
        // text.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无可用业务产品", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_no_connect).getVisibility());
    }
}
