/*
 * Tests AddEntityMerAuthenActivity, the ID card and area step, for merchant type 2. One test
 * denies location and checks that every permission the locate icon asks for is declared by the
 * app. The other walks the checks in order: ID card front photo, scanned name and number, located
 * area, and then next opens AddEntitySettleActivity and saves the name on the server.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddEntityMerAuthenActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Same builder as in the other step tests: a non-empty uploaded name marks the item as
     * uploaded, with that name as the value and its URL as the content.
     */
    private static RequireItemInfo.BodyBean.AriListBean item(int id, String name, String uploaded) {
        RequireItemInfo.BodyBean.AriListBean item = new RequireItemInfo.BodyBean.AriListBean();
        item.setItem_id(id);
        item.setItem_name(name);
        item.setPhoto("1");
        item.setValue(uploaded);
        item.setContent(uploaded.isEmpty() ? "" : "https://public.example/upload/" + uploaded);
        return item;
    }

    private AddEntityMerAuthenActivity open() {
        JsonObject application = new JsonObject();
        application.addProperty("merchantType", "2");
        // Seeds the application record for the serial. The second test reads lawyer back from this
        // record.
        standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications").add("SN20260001", application);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ArrayList<RequireItemInfo.BodyBean.AriListBean> ari = new ArrayList<>();
        // The ID card back starts uploaded and the front does not, so the first next asks for the
        // front.
        ari.add(item(10, "身份证反面", "10_F0.jpg"));
        ari.add(item(9, "身份证正面", ""));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddEntityMerAuthenActivity.class)
                .putExtra("ariList", ari).putExtra("prayerList", new ArrayList<>())
                .putExtra("agentNo", "A001").putExtra("bpId", "BP1001").putExtra("sn", "SN20260001")
                .putExtra("add_base_type", "0").putExtra("merchantType", "2");
        return Robolectric.buildActivity(AddEntityMerAuthenActivity.class, start).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((LabelEditText) a.findViewById(id)).getEditContent();
    }

    @Test
    public void theLocationIconAsksOnlyForPermissionsTheAppDeclares() throws Exception {
        AddEntityMerAuthenActivity a = open();
        // With location denied, the locate icon has to ask for it through a dialog, and the
        // dialog's positive button sends the request.
        shadowOf(a.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(a, R.id.iv_step2_income_merchant_area);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // Every permission in the last request must appear in the package's declared
        // requestedPermissions, so asking for one the manifest lacks fails the test.
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(a.getPackageManager().getPackageInfo(a.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(Arrays.asList(asked)));
    }

    @Test
    public void theIdCardIsReadTheAreaLocatedAndTheChecksPassInTurn() {
        AddEntityMerAuthenActivity a = open();
        click(a, R.id.btn_step1_income_next_step);
        assertEquals("请拍照身份证正面", ShadowToast.getTextOfLatestToast());

        click(a, R.id.iv_income_merchant_name_scan);
        OnboardSteps.snap(a, "name", "王小二", "idCardNo", "110101199003077774");
        StandIn.await(() -> !text(a, R.id.let_step2_companypersonal_name).isEmpty());
        assertEquals("王小二", text(a, R.id.let_step2_companypersonal_name));
        assertEquals("110101199003077774", text(a, R.id.let_step1_idcard_no));
        // Once the ID card is read, next stops at the missing business area.
        click(a, R.id.btn_step1_income_next_step);
        assertEquals("请选择经营地区", ShadowToast.getTextOfLatestToast());

        click(a, R.id.iv_step2_income_merchant_area);
        // Locating fills the detail address asynchronously, and it fills the area as province,
        // city and district joined by dashes.
        StandIn.await(() -> !text(a, R.id.let_step1_detail).isEmpty());
        assertEquals("北京市-北京市-东城区", text(a, R.id.let_step1_income_merchant_area));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Routes.watch();
        click(a, R.id.btn_step1_income_next_step);
        StandIn.await(OnboardSteps::routeOpened);
        Routes.assertOpened("/hksmw/addMerchantInfo/AddEntitySettleActivity");
        JsonObject application = standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications")
                .getAsJsonObject("SN20260001");
        // The scanned name is saved in the server's application record under lawyer.
        assertEquals("王小二", application.get("lawyer").getAsString());
    }
}
