/*
 * Drives a micro-merchant onboarding from start to finish under Robolectric. The user signs in,
 * binds a device serial in QueryProductActivity, fills AddBaseInfoActivity from scanned photos,
 * passes the face-verification page, and then sees the merchant status as under review on the Mine
 * tab. Each screen is built from the Intent that the previous screen opened, captured through
 * Routes.watch and Routes.assertOpened. Asynchronous work is waited for with StandIn.await rather
 * than asserted at once.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.ui.activity.WebViewH5faceverifyAct;
import com.albeza.albeza_v2.ui.fragment.hksmw.MineFragment;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.allen.library.SuperTextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBaseInfoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        // Removes the user that MainScreen.signIn stored, so the next test does not start signed
        // in.
        UserData.getInstance().removeUserInfo();
    }

    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void aMicroMerchantFilledFromItsPhotosIsSubmittedAndUnderReview() {
        MainScreen.signIn("13800000002", "654321");
        // Camera, storage and location are granted before any screen opens, because the scan,
        // photo and locate steps later in this test use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        QueryProductActivity q = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ((EditText) q.findViewById(R.id.lrt_into_code)).setText("SN20260001");
        click(q, R.id.btn_bindtool_next);
        ListView products = q.findViewById(R.id.listView);
        // Waits until the lookup for the typed serial fills the list with exactly two products,
        // and only then ticks the agreement box.
        StandIn.await(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2);
        click(q, R.id.cb_xy);
        // Routes.watch has to be called before the click that navigates, so that the route it
        // opens is recorded for Routes.assertOpened.
        Routes.watch();
        click(q, R.id.btn_bindtool_next);
        StandIn.await(OnboardSteps::routeOpened);
        Intent opened = Routes.assertOpened("/hksmw/addMerchantInfo/AddBaseInfoActivity");
        // The activity under test starts from the captured Intent, so it receives whatever extras
        // QueryProductActivity put on it.
        AddBaseInfoActivity a = Robolectric.buildActivity(AddBaseInfoActivity.class, opened).setup().get();
        // With nothing filled in, next fails on the first check, which asks for the photo of the
        // ID card front.
        click(a, R.id.btn_step1_income_next_step);
        assertEquals("请拍照身份证正面", ShadowToast.getTextOfLatestToast());

        click(a, R.id.iv_income_merchant_name_scan);
        // OnboardSteps.snap answers the scan just started with the recognised fields given as name
        // and value pairs.
        OnboardSteps.snap(a, "name", "李四", "idCardNo", "110101199003077774");
        StandIn.await(() -> !field(a, R.id.let_step1_idcard_no).getEditContent().isEmpty());
        assertEquals("李四", field(a, R.id.let_step2_companypersonal_name).getEditContent());
        GridView grid = a.findViewById(R.id.sgv_income_merchca_into_photos);
        // Grid position 1 is the photo that ShowCardImgActivity fills. The request Intent that
        // tapping its add icon starts is reused to build that activity.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_income_add).performClick();
        ShadowActivity.IntentForResult example = shadowOf(a).getNextStartedActivityForResult();
        ShowCardImgActivity back = Robolectric.buildActivity(ShowCardImgActivity.class, example.intent).setup().get();
        click(back, R.id.btn_income_chooseimage_into_camera);
        // The timelimit field carries the recognised validity period of the card.
        OnboardSteps.snap(back, "timelimit", "2020.01.01-2040.01.01");
        StandIn.await(back::isFinishing);
        // ShowCardImgActivity's result is handed back with receiveResult under the same request
        // Intent, because the two activities were built separately.
        shadowOf(a).receiveResult(example.intent, Activity.RESULT_OK, shadowOf(back).getResultIntent());
        // The grid item at position 1 has a service picture name only after its upload has
        // finished.
        StandIn.await(() -> !TextUtils.isEmpty(((PhotoInfo.Body) grid.getAdapter().getItem(1)).getService_pic_name()));
        click(a, R.id.iv_income_merchant_name_settle_no);
        OnboardSteps.snap(a, "accountNo", "6227001234567890123");
        // The bank name comes from a lookup on the scanned card number, so the test waits for it
        // before checking the expected bank.
        StandIn.await(() -> !field(a, R.id.let_step2_bank_name).getEditContent().isEmpty());
        assertEquals("中国建设银行", field(a, R.id.let_step2_bank_name).getEditContent());

        click(a, R.id.iv_step2_income_merchant_area);
        // The locate icon fills the detail address asynchronously, so the test waits for that
        // field.
        StandIn.await(() -> !field(a, R.id.let_step1_detail).getEditContent().isEmpty());
        field(a, R.id.let_step1_mobileno).setEditContent("13800000002");
        click(a, R.id.iv_step2_area);
        // Picks the first row in the province, city and district lists of the area dialog, in that
        // order. Idling the main looper afterwards runs the work those clicks posted.
        for (int list : new int[]{R.id.lv_area_province, R.id.lv_area_city, R.id.lv_area_district}) {
            ((ListView) ShadowDialog.getLatestDialog().findViewById(list)).performItemClick(null, 0, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.btn_step1_income_next_step);
        assertEquals("请输入商户名", ShadowToast.getTextOfLatestToast());
        field(a, R.id.letBrandName).setEditContent("李四小吃");
        // Clears the activities started earlier, so that only what the next click starts remains.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Routes.watch();
        click(a, R.id.btn_step1_income_next_step);
        StandIn.await(OnboardSteps::routeOpened);
        Intent check = Routes.assertOpened("/config/path/WebViewH5faceverifyAct");

        WebViewH5faceverifyAct face = Robolectric.buildActivity(WebViewH5faceverifyAct.class, check).setup().get();
        WebView page = face.findViewById(R.id.main_webview);
        // Robolectric's WebView does not load pages, so the test builds the canps_query URL with
        // result=success and calls onPageFinished on the page's client itself.
        String success = check.getStringExtra("canps_query") + "?result=success";
        page.loadUrl(success);
        shadowOf(page).getWebViewClient().onPageFinished(page, success);
        StandIn.await(() -> shadowOf(face).peekNextStartedActivity() != null);
        // Opens the main screen, switches to the Mine tab and waits for the merchant status row's
        // right text to read under review.
        SuperTextView status = MainScreen.tab(MainScreen.open(), R.id.menu_my, MineFragment.class).getView().findViewById(R.id.stv_mer_status);
        StandIn.await(() -> "审核中".equals(status.getRightTextView().getText().toString()));
    }
}
