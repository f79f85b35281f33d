/*
 * Tests the card photo screen, which shows one PhotoInfo item passed as an extra with its remark,
 * name and example image, and takes a new picture for it. The camera runs as its own Robolectric
 * activity built from the intent the screen asked for, and its result is fed back to the screen.
 * The screen then finishes with RESULT_OK and returns the item id and a jpg path to its caller.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowCardImgActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theExampleShowsAndARetakeGoesBackToTheCaller() {
        // Camera and storage permissions are granted before the screen starts, so it starts with
        // them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhotoInfo.Body card = new PhotoInfo.Body();
        card.setItem_id(11);
        card.setItem_name("银行卡正面");
        card.setRemark("四角完整");
        // The photo is marked 1 with an empty file path, and the remark and name set above are the
        // ones asserted after start.
        card.setPhoto("1");
        card.setFilaPath("");
        card.setExampleBigImg_id(R.drawable.example_license);
        card.setExampleSmallImg_id(R.drawable.example_photo);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShowCardImgActivity.class)
                .putExtra("income_choose_photoinfo", card).putExtra("key_choose_position", 2);
        ShowCardImgActivity a = Robolectric.buildActivity(ShowCardImgActivity.class, start).setup().get();
        assertEquals("四角完整", ((TextView) a.findViewById(R.id.tv_item_remark)).getText().toString());
        // The album button is hidden for this item, which leaves the camera button as the way the
        // test supplies a picture.
        assertEquals(View.GONE, a.findViewById(R.id.btn_income_chooseimage_into_album).getVisibility());
        ImageView content = a.findViewById(R.id.icon_income_chooseimage_content);
        // The example image loads after start, so the test waits for a drawable.
        StandIn.await(() -> content.getDrawable() != null);
        assertEquals("银行卡正面", ((TextView) a.findViewById(R.id.tv_income_chooseimage_type)).getText().toString());

        OnboardSteps.click(a, R.id.btn_income_chooseimage_into_camera);
        // The camera intent the screen requested is replayed into CameraActivity, and its result
        // intent is handed back as the camera's answer.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().get();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        StandIn.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The returned item id must be the 11 set on the card; the default 0 would mean the extra
        // is missing.
        assertEquals(11, shadowOf(a).getResultIntent().getIntExtra("income_choose_photo_itemid", 0));
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("income_chooseimage_filepath_key").endsWith(".jpg"));
    }
}
