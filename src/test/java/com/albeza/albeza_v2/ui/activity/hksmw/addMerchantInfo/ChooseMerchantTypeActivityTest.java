/*
 * Tests the merchant type choice screen for merchant M100001, which is signed in before each test
 * and cleared after it. A type passed as reqMerchantType is shown by name and kept, and next then
 * leads on to the collection service. An empty type falls back to the micro merchant type. Picking
 * another row and confirming in the dialog finishes the screen, opens the authentication step and
 * stores the new type in the application held by the server data.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.dialogButton;
import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.pickRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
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
public class ChooseMerchantTypeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        // The application is keyed by this merchant number, which is why the last test reads
        // applications under M100001.
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setAgent_no("A001");
        UserData.getUserDataInSP().setBpId("BP1001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private static ChooseMerchantTypeActivity open(String type) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseMerchantTypeActivity.class)
                .putExtra("reqMerchantType", type);
        return Robolectric.buildActivity(ChooseMerchantTypeActivity.class, start).setup().get();
    }

    @Test
    public void theKeptTypeGoesOnToTheCollectionService() {
        ChooseMerchantTypeActivity a = open("2");
        // Type 2 is shown by its name as an individual business.
        assertEquals("个体商户", ((TextView) a.findViewById(R.id.tv_merchant_value)).getText().toString());
        Routes.watch();
        click(a, R.id.btn_tonext);
        Routes.assertOpened("/hksmw/collectionServer/CollectionServeActivity");
    }

    @Test
    public void aMerchantWithoutATypeStartsAtTheMicroType() {
        ChooseMerchantTypeActivity a = open("");
        assertEquals("小微商户", ((TextView) a.findViewById(R.id.tv_merchant_value)).getText().toString());
    }

    @Test
    public void aChangedTypeIsConfirmedAndItsRequirementsFetchedAgain() {
        ChooseMerchantTypeActivity a = open("2");
        click(a, R.id.bt_tochange);
        // Row 2 of the picker corresponds to type 3, as the stored merchantType below shows.
        pickRow(2);
        click(a, R.id.btn_tonext);
        // Watching starts after the row and next taps, so only the route opened by the confirming
        // dialog button is checked.
        Routes.watch();
        dialogButton(R.id.btn_dialog_positive);
        StandIn.await(a::isFinishing);
        Routes.assertOpened("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity");
        // The server-side application must now hold type 3, not the type 2 the screen was opened
        // with.
        assertEquals("3", standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications")
                .getAsJsonObject("M100001").get("merchantType").getAsString());
    }
}
