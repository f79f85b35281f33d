/*
 * Tests the face-photo step in two activities. AddEntityLivenessActivity must pass an updated
 * picAttachment on to AddEntitySignActivity, and AddLivenessInfoActivity must submit and go to
 * MainAutoActivity. The button label changes once the photo has uploaded, and the same button then
 * acts as next or submit. The liveness and takeFacePhoto helpers have package access and set up
 * and drive this shared flow.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.google.gson.JsonObject;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddEntityLivenessActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** The require list with the face photo item, and camera and storage allowed. */
    static Intent liveness(Intent start) {
        // The require list holds only item 16, the face photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RequireItemInfo.BodyBean.AriListBean face = new RequireItemInfo.BodyBean.AriListBean();
        face.setItem_id(16);
        face.setItem_name("真人照片");
        ArrayList<RequireItemInfo.BodyBean.AriListBean> ari = new ArrayList<>();
        ari.add(face);
        return start.putExtra("ariList", ari);
    }

    /** Takes the face photo with the camera and waits for its upload; the button then reads `then`. */
    static void takeFacePhoto(Activity a, String then) {
        click(a, R.id.btn_income_chooseimage_into_camera);
        // The camera opens for a result. Its result Intent is built by creating CameraActivity
        // from the request and is handed back with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().get();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        TextView button = a.findViewById(R.id.btn_income_chooseimage_into_camera);
        // Waits both for the label to change and for the latest dialog to close, which together
        // mark the upload as finished.
        StandIn.await(() -> then.equals(button.getText().toString()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theUploadedFacePhotoReplacesTheOldOneAndNextGoesOnToSigning() {
        Intent start = liveness(new Intent(RuntimeEnvironment.getApplication(), AddEntityLivenessActivity.class)).putExtra("add_base_type", "0")
                .putExtra("goEntityType", "geti_qiye").putExtra("picAttachment", "9_F0.jpg,16_old.jpg,");
        AddEntityLivenessActivity a = Robolectric.buildActivity(AddEntityLivenessActivity.class, start).setup().get();
        assertEquals("真人照片", ((TextView) a.findViewById(R.id.tv_income_chooseimage_type)).getText().toString());
        takeFacePhoto(a, "下一步");
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.btn_income_chooseimage_into_camera);
        Intent sign = shadowOf(a).getNextStartedActivity();
        assertEquals(AddEntitySignActivity.class.getName(), sign.getComponent().getClassName());
        // The new upload 16_F1.jpg replaces the item-16 entry in place, keeping 9_F0.jpg first and
        // the trailing comma.
        assertEquals("9_F0.jpg,16_F1.jpg,", sign.getStringExtra("picAttachment"));
    }

    @Test
    public void aMicroMerchantsFacePhotoIsSubmittedWithItsInformation() {
        // The application seed and the signed-in Intent come from helpers in
        // AddEntitySignConfirmActivityTest. onboard is the server data from which the submission
        // is read back.
        JsonObject onboard = AddEntitySignConfirmActivityTest.seedApplication(standIn);
        Intent start = liveness(AddEntitySignConfirmActivityTest.signed(AddLivenessInfoActivity.class, "0", "工商银行"));
        AddLivenessInfoActivity a = Robolectric.buildActivity(AddLivenessInfoActivity.class, start).setup().get();
        takeFacePhoto(a, "提交认证");
        shadowOf(a).clearNextStartedActivities();
        click(a, R.id.btn_income_chooseimage_into_camera);
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainAutoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The submission is stored under the signed-in user's merchant number, and its
        // picAttachment ends with the new face photo F2.jpg.
        JsonObject stored = onboard.getAsJsonObject("merchants").getAsJsonObject(UserData.getUserDataInSP().getMerchantNo());
        assertEquals("9_F0.jpg,F2.jpg,", stored.get("picAttachment").getAsString());
        // This class has no @After hook, so the test signs out itself.
        UserData.getInstance().removeUserInfo();
    }
}
