/*
 * Exercises AddEntityInfoAuthenActivity in order. The steps are choosing the industry from a
 * two-level sheet, the short name that is filled from the typed name, scanning the business
 * licence, picking the area, and passing the checks into face verification. open() seeds a
 * server-side application for serial SN20260001 and starts the activity with a require list and
 * the extras that earlier steps pass. tapRow lays out a RecyclerView before clicking a row, and
 * industriesLoaded reads a private list by reflection to know when the industries have arrived.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.pickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddEntityInfoAuthenActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    /**
     * Builds one require-list item with photo set to "1". A non-empty uploaded name becomes the
     * value, and the public upload URL built from that name becomes the content. An empty name
     * leaves both blank, so the item counts as not yet uploaded.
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

    private AddEntityInfoAuthenActivity open() {
        JsonObject application = new JsonObject();
        application.addProperty("merchantType", "3");
        application.addProperty("idCardNo", "110101199003077774");
        // Seeds the application record for the serial with merchantType 3 and the ID card number.
        // The test later reads this same record back to find voiceOrderNo.
        standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications").add("SN20260001", application);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<RequireItemInfo.BodyBean.AriListBean> ari = new ArrayList<>();
        // Of the three items, only 30 starts uploaded, as 30_F0.jpg; items 12 and 13 are empty.
        ari.add(item(12, "营业执照", ""));
        ari.add(item(30, "门头照", "30_F0.jpg"));
        ari.add(item(13, "店内照", ""));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddEntityInfoAuthenActivity.class)
                .putExtra("ariList", ari).putExtra("prayerList", new ArrayList<>())
                .putExtra("agentNo", "A001").putExtra("bpId", "BP1001").putExtra("sn", "SN20260001")
                .putExtra("add_base_type", "0").putExtra("merchantType", "3").putExtra("autoOcr", "OCR_A")
                .putExtra("lawyer", "李四").putExtra("account_name", "李四").putExtra("idCardNo", "110101199003077774")
                .putExtra("idCardImg", "9_F1.jpg").putExtra("zh_address", "北京市-北京市-东城区").putExtra("picAttachment", "9_F1.jpg,");
        return Robolectric.buildActivity(AddEntityInfoAuthenActivity.class, start).setup().get();
    }

    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Taps row n of a list in the dialog shown last, laid out first. */
    private static void tapRow(RecyclerView list, int n) {
        // The list is measured 1080 wide and at most 1920 high, then laid out at its measured
        // height. Without a layout pass a RecyclerView has no child views, and getChildAt(n) would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(n).performClick();
        // Runs the work that the row click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean industriesLoaded(AddEntityInfoAuthenActivity a) {
        try {
            // industryMccBodies is private, so it is read by reflection. A non-empty list means
            // the industry data has loaded, and a missing field fails the test as an
            // AssertionError.
            java.lang.reflect.Field f = AddEntityInfoAuthenActivity.class.getDeclaredField("industryMccBodies");
            f.setAccessible(true);
            return !((java.util.List<?>) f.get(a)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theIndustryLicenceAndAreaArePickedThenTheChecksOpenTheFaceVerification() {
        AddEntityInfoAuthenActivity a = open();
        // The industry picker is opened only after the list has loaded.
        StandIn.await(() -> industriesLoaded(a));

        field(a, R.id.let_step3_industry).getEditText().performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView subs = sheet.findViewById(R.id.rvSubMccTypeTwoList);
        // Picking only a sub-category and submitting is refused with the prompt to choose a shop
        // type.
        tapRow(subs, 0);
        sheet.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择店铺类型", ShadowToast.getTextOfLatestToast());
        // The second child of the first row is its nested shop-type list. Tapping its first row
        // completes the three-level choice shown as 餐饮-中餐-快餐店.
        tapRow((RecyclerView) ((ViewGroup) subs.getChildAt(0)).getChildAt(1), 0);
        sheet.findViewById(R.id.tvSubmit).performClick();
        assertEquals("餐饮-中餐-快餐店", field(a, R.id.let_step3_industry).getEditContent());

        // The short name is built when the merchant name field loses focus, so focus is requested,
        // text set and focus cleared. For example, district 东城区, name 小李 and the second industry
        // level 中餐 give 东城区小李中餐.
        field(a, R.id.let_step3_business_merchant_name).getEditText().requestFocus();
        field(a, R.id.let_step3_business_merchant_name).setEditContent("小李");
        field(a, R.id.let_step3_business_merchant_name).getEditText().clearFocus();
        StandIn.await(() -> !field(a, R.id.let_step3_business_merchant_short_name).getEditContent().isEmpty());
        assertEquals("东城区小李中餐", field(a, R.id.let_step3_business_merchant_short_name).getEditContent());

        click(a, R.id.iv_income_buslince_name);
        // Scans the business licence and answers with the company name and credit code.
        OnboardSteps.snap(a, "corporateName", "北京李四餐饮有限公司", "creditCode", "91110101MA01ABCD2X");
        StandIn.await(() -> !field(a, R.id.let_step3_business_license_no).getEditContent().isEmpty());
        assertEquals("北京李四餐饮有限公司", field(a, R.id.let_step3_business_license_name).getEditContent());

        // With industry, name and licence done, next now stops at the missing province, city and
        // district.
        click(a, R.id.btn_step3_income_next_step);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        field(a, R.id.let_step3_business_license_area).getEditText().performClick();
        // Waits for a new dialog, other than the industry sheet, whose content root is a
        // ScrollView; that dialog is the area picker.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing()
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof android.widget.ScrollView);
        // The three pickRow calls pick the first row of province, city and district in turn.
        pickRow(0);
        pickRow(0);
        pickRow(0);
        assertEquals("北京市-北京市-东城区", field(a, R.id.let_step3_business_license_area).getEditContent());
        field(a, R.id.let_step3_business_license_detail).setEditContent("东长安街1号");

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Routes.watch();
        click(a, R.id.btn_step3_income_next_step);
        StandIn.await(OnboardSteps::routeOpened);
        Routes.assertOpened("/config/path/WebViewH5faceverifyAct");
        // Passing the checks makes the server give the stored application a voiceOrderNo that
        // starts with V.
        JsonObject application = standIn.server.data.getAsJsonObject("onboard").getAsJsonObject("applications")
                .getAsJsonObject("SN20260001");
        assertTrue(application.get("voiceOrderNo").getAsString().startsWith("V"));
    }
}
