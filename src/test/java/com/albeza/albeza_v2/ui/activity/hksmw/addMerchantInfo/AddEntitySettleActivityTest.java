/*
 * Tests AddEntitySettleActivity, the settlement bank-card step. open(cardPhoto) sets the user's
 * mobile, grants the photo permissions and builds a require list with bank card front item 11,
 * uploaded or not as cardPhoto says, plus a prayer list with item 15. The first test covers the
 * card photo, the scanned number and the bank lookup. The second covers the order of the checks
 * and the extras passed to AddEntityInfoAuthenActivity.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import static com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo.OnboardSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;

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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddEntitySettleActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private AddEntitySettleActivity open(String cardPhoto) {
        // Sets the mobile on the stored user, which the @After hook removes again.
        UserData.getInstance().setMobilephone("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<RequireItemInfo.BodyBean.AriListBean> ari = new ArrayList<>();
        RequireItemInfo.BodyBean.AriListBean card = new RequireItemInfo.BodyBean.AriListBean();
        card.setItem_id(11);
        card.setItem_name("银行卡正面");
        card.setPhoto("1");
        card.setValue(cardPhoto);
        // An empty cardPhoto leaves value and content blank, so the card front counts as not
        // uploaded.
        card.setContent(cardPhoto.isEmpty() ? "" : "https://public.example/upload/" + cardPhoto);
        ari.add(card);
        ArrayList<RequireItemInfo.BodyBean.PrayerListBean> prayer = new ArrayList<>();
        prayer.add(new RequireItemInfo.BodyBean.PrayerListBean());
        prayer.get(0).setItem_id(15);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddEntitySettleActivity.class)
                .putExtra("ariList", ari).putExtra("prayerList", prayer).putExtra("intent_flag", "2")
                .putExtra("agentNo", "A001").putExtra("add_base_type", "0").putExtra("autoOcr", "OCR_A")
                .putExtra("account_name", "李四").putExtra("id_card_no", "110101199003077774").putExtra("picAttachment", "9_F1.jpg,");
        return Robolectric.buildActivity(AddEntitySettleActivity.class, start).setup().get();
    }

    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void theCardPhotoIsReadAndItsBankLookedUp() {
        AddEntitySettleActivity a = open("");
        // With no card photo, next asks first for the bank card front.
        click(a, R.id.btn_step2_income_next_step);
        assertEquals("请拍照银行卡正面", ShadowToast.getTextOfLatestToast());
        // Tapping the bank name before any card number prompts for the number instead of looking
        // up the bank.
        field(a, R.id.let_step2_bank_name).getEditText().performClick();
        assertEquals("请输入结算卡号", ShadowToast.getTextOfLatestToast());
        android.widget.GridView grid = a.findViewById(R.id.sgv_income_merchca_into_photos);
        // Tapping the add icon at grid position 0 starts ShowCardImgActivity for a result with
        // request code 600.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.iv_income_add).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(600, preview.requestCode);
        assertEquals(ShowCardImgActivity.class.getName(), preview.intent.getComponent().getClassName());

        click(a, R.id.iv_income_merchant_name_settle_no);
        OnboardSteps.snap(a, "accountNo", "6227001234567890123");
        StandIn.await(() -> !field(a, R.id.let_step2_bank_name).getEditContent().isEmpty());
        // The scanned 19 digits are shown in groups of four, so 6227001234567890123 becomes 6227
        // 0012 3456 7890 123.
        assertEquals("6227 0012 3456 7890 123", field(a, R.id.let_step1_settle_no).getEditContent());
        assertEquals("中国建设银行", field(a, R.id.let_step2_bank_name).getEditContent());

        field(a, R.id.let_step1_settle_no).setEditContent("6666 0000 1111 2222");
        field(a, R.id.let_step2_bank_name).getEditText().performClick();
        // An unrecognised number makes the lookup report that the card is not supported. That
        // answer arrives asynchronously, so the test awaits it instead of asserting at once.
        StandIn.await(() -> "暂不支持该银行卡".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theChecksRunInOrderThenTheAreaBankAndElementsOpenTheInfoStep() {
        // With the card photo already uploaded, the first failing check is the card number.
        AddEntitySettleActivity a = open("11_F0.jpg");
        click(a, R.id.btn_step2_income_next_step);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        field(a, R.id.let_step1_settle_no).setEditContent("6227 0012 3456 7890 123");
        click(a, R.id.btn_step2_income_next_step);
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        // A 10-digit phone number fails the format check with the phone_msg string, and an
        // 11-digit one passes.
        field(a, R.id.let_step1_mobileno).setEditContent("1380013800");
        click(a, R.id.btn_step2_income_next_step);
        assertEquals(a.getString(R.string.phone_msg), ShadowToast.getTextOfLatestToast());
        field(a, R.id.let_step1_mobileno).setEditContent("13800138000");
        click(a, R.id.btn_step2_income_next_step);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        // Tapping the bank row looks up the bank from the typed card number and fills the bank
        // name.
        click(a, R.id.rl_step2_bank_name);
        StandIn.await(() -> !field(a, R.id.let_step2_bank_name).getEditContent().isEmpty());
        click(a, R.id.btn_step2_income_next_step);
        assertEquals("请选择开户地区", ShadowToast.getTextOfLatestToast());

        field(a, R.id.let_step2_area).getEditText().performClick();
        // Picks the first province, city and district, the same way as in the other area dialogs.
        for (int list : new int[]{R.id.lv_area_province, R.id.lv_area_city, R.id.lv_area_district}) {
            ((ListView) ShadowDialog.getLatestDialog().findViewById(list)).performItemClick(null, 0, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Routes.watch();
        click(a, R.id.btn_step2_income_next_step);
        StandIn.await(OnboardSteps::routeOpened);
        // The extras carry the area joined by dashes, the cnaps_no from the bank lookup and
        // account_no with the spaces removed. picAttachment has the card photo 11_F0.jpg appended
        // after the incoming 9_F1.jpg entry.
        Bundle next = Routes.assertOpened("/hksmw/addMerchantInfo/AddEntityInfoAuthenActivity").getExtras();
        assertEquals("北京市-北京市-东城区", next.getString("zh_address"));
        assertEquals("105100000017", next.getString("cnaps_no"));
        assertEquals("6227001234567890123", next.getString("account_no"));
        assertEquals("13800138000", next.getString("bankMobilePhone"));
        assertEquals("9_F1.jpg,11_F0.jpg,", next.getString("picAttachment"));
    }
}
