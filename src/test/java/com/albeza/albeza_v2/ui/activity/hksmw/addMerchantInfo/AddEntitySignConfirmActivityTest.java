/*
 * Tests the signature confirmation step, which submits the gathered merchant data into the server
 * data held by the StandIn rule. The signed helper builds a start intent with a 120x60 picture
 * saved to the cache dir. seedApplication adds an application and a file record whose keys match
 * the sn and picAttachment extras of that intent, and tests call it before starting the screen.
 * One test checks the stored merchant, its index entry, the status the presenter reports, and that
 * a second submission updates the same record. The other checks that an application with a voice
 * order opens the face check instead.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.merchant2.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchant2.MerchantStatusView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.utils.BitmapUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AddEntitySignConfirmActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        // The submission writes the merchant number and entity id into shared user data, and
        // clearing it keeps one test's sign-in from carrying into the next.
        UserData.getInstance().removeUserInfo();
    }

    /**
     * Keeps the status from the presenter's callback; it stays null until the response arrives,
     * which the test waits on.
     */
    static class Status extends StandIn.View implements MerchantStatusView {
        String status;

        @Override
        public void showMerchantStatus(MerchantGetMerStatusInfo info) {
            status = info.getBody().getStatus();
        }
    }

    /** Opens the confirmation with a signature picture and the information gathered by the earlier steps. */
    public static Intent signed(Class<?> screen, String baseType, String bank) {
        File sign = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        // A blank ARGB bitmap is enough here, because nothing checks the picture's content.
        BitmapUtils.saveBitmap(sign.getPath(), Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888), 800);
        // Only add_base_type and bank_name vary between calls, so a second call with other values
        // can show that a submission updates an existing record.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("signPicPath", sign.getPath())
                .putExtra("add_base_type", baseType).putExtra("merchantType", "3").putExtra("sn", "SN20260001")
                .putExtra("agentNo", "A001").putExtra("bpId", "BP1001").putExtra("account_name", "李四").putExtra("brandName", "李四餐饮")
                .putExtra("id_card_no", "110101199003077774").putExtra("account_no", "6222020000000001")
                .putExtra("bank_name", bank).putExtra("cnaps_no", "102100000001").putExtra("picAttachment", "9_F0.jpg,");
    }

    public static JsonObject seedApplication(StandIn standIn) {
        // The onboard object is returned so a test can later read the records the submission
        // writes into it, such as merchants.
        JsonObject onboard = standIn.server.data.getAsJsonObject("onboard");
        onboard.getAsJsonObject("applications").add("SN20260001", new JsonObject());
        onboard.getAsJsonObject("files").add("9_F0.jpg", new JsonObject());
        return onboard;
    }

    private static void confirm(AddEntitySignConfirmActivity a) {
        ImageView shown = a.findViewById(R.id.icon_income_sign_content);
        // The confirm tap waits until the signature is shown; a width above 8 rules out an empty
        // or tiny drawable.
        StandIn.await(() -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 8);
        click(a, R.id.cub_sing_comfirm);
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainAutoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignedMerchantIsStoredUnderReviewAndAnUpdateChangesIt() {
        JsonObject onboard = seedApplication(standIn);
        confirm(Robolectric.buildActivity(AddEntitySignConfirmActivity.class, signed(AddEntitySignConfirmActivity.class, "0", "工商银行")).setup().get());
        // The merchant number saved in user data keys every record checked below, and the entity
        // id must equal it.
        String no = UserData.getUserDataInSP().getMerchantNo();
        assertEquals(no, UserData.getUserDataInSP().getEntity_id());
        JsonObject stored = onboard.getAsJsonObject("merchants").getAsJsonObject(no);
        assertEquals("6222020000000001", stored.get("account_no").getAsString());
        // The stored attachment list keeps the uploaded 9_F0.jpg and appends a signature entry,
        // 31_F plus digits plus .png, each followed by a comma.
        assertTrue(stored.get("picAttachment").getAsString().matches("9_F0\\.jpg,31_F\\d+\\.png,"));
        // The merchant's index entry takes the brandName extra as its merchantName.
        assertEquals("李四餐饮", standIn.server.data.getAsJsonObject("index").getAsJsonObject("merchants")
                .getAsJsonObject(no).get("merchantName").getAsString());

        Status view = new Status();
        MerchantStatusPresenter status = new MerchantStatusPresenter();
        status.attachView(view);
        // The same merchant is queried through the status presenter, and after the submission its
        // status must be 1.
        status.reqMerchantGetMerStatus(Collections.singletonMap("merchantNo", no));
        StandIn.await(() -> view.status != null);
        assertEquals("1", view.status);

        // A second submission with base type 1 and another bank uses the same sn, and the object
        // read earlier now holds the new bank.
        confirm(Robolectric.buildActivity(AddEntitySignConfirmActivity.class, signed(AddEntitySignConfirmActivity.class, "1", "建设银行")).setup().get());
        assertEquals("建设银行", stored.get("bank_name").getAsString());
    }

    @Test
    public void aSubmitWithoutTheAskedFaceCheckGoesToTheCheckOfThatOrder() {
        // Giving the application voiceOrderNo V7 is the only setup difference from the first test,
        // and it turns the submit into a face check.
        seedApplication(standIn).getAsJsonObject("applications").getAsJsonObject("SN20260001").addProperty("voiceOrderNo", "V7");
        AddEntitySignConfirmActivity a = Robolectric.buildActivity(AddEntitySignConfirmActivity.class,
                signed(AddEntitySignConfirmActivity.class, "0", "工商银行")).setup().get();
        ImageView shown = a.findViewById(R.id.icon_income_sign_content);
        StandIn.await(() -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 8);
        // Route watching starts right before the tap that should open the check.
        Routes.watch();
        click(a, R.id.cub_sing_comfirm);
        StandIn.await(OnboardSteps::routeOpened);
        Intent check = Routes.assertOpened("/config/path/WebViewH5faceverifyAct");
        // The check receives a URL ending in the voice order number, and the number itself as a
        // separate extra.
        assertEquals("https://public.example/face/V7", check.getStringExtra("canps_query"));
        assertEquals("V7", check.getStringExtra("voice_order_no"));
    }
}
