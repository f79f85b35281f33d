/*
 * Tests the screen for one merchant right, whose title comes from the ushareName extra and whose
 * switch button starts enabled when isClick is 1. Tapping the button and confirming in the dialog
 * sends the change. Afterwards the rights entry of merchant M100001 in the server index must hold
 * isClick 0 and the button must be disabled.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.dialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnjoymentActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        // Only the merchant number is set, and the index entry checked below is looked up under
        // it.
        UserData.getUserDataInSP().setMerchantNo("M100001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    @Test
    public void theConfirmedSwitchIsSentAndTheButtonTurnsOff() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnjoymentActivity.class)
                .putExtra("ushareName", "商户专享").putExtra("isClick", "1");
        EnjoymentActivity a = Robolectric.buildActivity(EnjoymentActivity.class, start).setup().get();
        assertEquals("商户专享", a.getTitle().toString());
        View button = a.findViewById(R.id.bt_isopen);
        assertTrue(button.isEnabled());
        click(a, R.id.bt_isopen);
        dialogButton(R.id.btn_dialog_positive);
        // The test waits for the button to turn off, so the data check below runs after the
        // update.
        StandIn.await(() -> !button.isEnabled());
        assertEquals("0", standIn.server.data.getAsJsonObject("index").getAsJsonObject("merchants")
                .getAsJsonObject("M100001").getAsJsonObject("rights").get("isClick").getAsString());
        assertFalse(button.isEnabled());
    }
}
