/*
 * Checks four settlement-related screens one at a time: my card, merged settlement, the bound
 * machine and the business address. open sets the target class on the given intent and runs the
 * full lifecycle. text reads a TextView's text, and click performs a click and then drains the
 * main looper; the other test classes import both helpers. Before signs in merchant M100001 as
 * type 1, and After clears the user.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.hksmw.collectionServer.BindingMachineActivity;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettleScreensTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
        UserData.getUserDataInSP().setMerchantType("1");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // Callers pass a bare Intent that carries only extras, so the component must be set here
        // before the activity is built.
        extras.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        v.performClick();
        // Idling runs the work the click posted to the main thread, so toasts and dialogs already
        // exist when the caller looks; results from elsewhere still need StandIn.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myCardShowsTheAccountAndItsBankAndNextOpensThePrivateChange() {
        MyServerSettleActivity a = open(MyServerSettleActivity.class, new Intent());
        // Waiting for both the bank and a non-empty name keeps the test from asserting while only
        // part of the account is shown.
        StandIn.await(() -> text(a, R.id.tv_zh).equals("中国工商银行") && !text(a, R.id.tv_name).isEmpty());
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals("622202****3445", text(a, R.id.tv_accno));
        assertEquals("北京市 北京市", text(a, R.id.tv_khdq));
        Routes.watch();
        click(a.findViewById(R.id.btn_next));
        Routes.assertOpened("/resterpwd/ChangeCardActivity");
    }

    @Test
    public void mergedSettlementSwitchesAndWithdrawsOnlyWhatIsPending() {
        ConsolidatedPaymentActivity a = open(ConsolidatedPaymentActivity.class, new Intent());
        // The label follows the merge switch loaded from the server, so its text shows that
        // loading has finished.
        StandIn.await(() -> text(a, R.id.txt_change).equals("合并到账"));
        assertEquals("126.50", text(a, R.id.txt_qrcode_amount));

        click(a.findViewById(R.id.txt_change));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = picker.findViewById(R.id.lv_settle_period);
        // Position 1 in the period list is the immediate option; after confirming, the stored
        // merMergeSwitch reads 0.
        shadowOf(options).performItemClick(1);
        click(picker.findViewById(R.id.btn_period_confirm));
        StandIn.await(() -> text(a, R.id.txt_change).equals("立即到账"));
        assertEquals("0", standIn.server.data.getAsJsonObject("settle").getAsJsonObject("M100001")
                .getAsJsonObject("merge").get("merMergeSwitch").getAsString());

        // The first withdrawal empties the pending amount to 0.00 and leaves one row in the list;
        // the second press, with nothing pending, only shows a toast.
        click(a.findViewById(R.id.btn_tx));
        StandIn.await(() -> text(a, R.id.txt_qrcode_amount).equals("0.00"));
        assertEquals(1, ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount());
        click(a.findViewById(R.id.btn_tx));
        assertEquals("暂无待结算金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundMachineShowsTheFirstTerminalOfTheProductOrNone() {
        // bpid selects the product: BP1001 has terminals and its title shows the first one's
        // number, while BP9 has none and shows the empty view with the title hidden.
        BindingMachineActivity a = open(BindingMachineActivity.class, new Intent().putExtra("bpid", "BP1001"));
        StandIn.await(() -> text(a, R.id.tv_dev_title).length() > 0);
        assertEquals("设备编号：P1-SN20230001", text(a, R.id.tv_dev_title));

        BindingMachineActivity none = open(BindingMachineActivity.class, new Intent().putExtra("bpid", "BP9"));
        StandIn.await(() -> none.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertTrue(none.findViewById(R.id.tv_dev_title).getVisibility() == View.GONE);
    }

    @Test
    public void businessAddressShowsTheStoredOneAndSavesOnlyAChangedOne() {
        MyBusinessNewAddressStep2Act a = open(MyBusinessNewAddressStep2Act.class, new Intent());
        StandIn.await(() -> text(a, R.id.tv_address).equals("北京市-北京市-朝阳区"));
        assertEquals("建国路1号", text(a, R.id.tv_address_detail));
        // Submitting the stored address unchanged is refused with a toast.
        click(a.findViewById(R.id.btn_confirm_update));
        assertEquals("请先修改地址再提交", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.tv_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picks the second province, its first city and its second district; the address text
        // joins the three names with dashes.
        for (int[] pick : new int[][]{{R.id.lv_area_province, 1}, {R.id.lv_area_city, 0}, {R.id.lv_area_district, 1}}) {
            shadowOf((ListView) picker.findViewById(pick[0])).performItemClick(pick[1]);
        }
        assertEquals("上海市-上海市-徐汇区", text(a, R.id.tv_address));
        ((TextView) a.findViewById(R.id.tv_address_detail)).setText("漕溪北路2号");
        // With a new area and detail the save finishes the screen, and the stored district matches
        // the pick.
        click(a.findViewById(R.id.btn_confirm_update));
        StandIn.await(a::isFinishing);
        assertEquals("徐汇区", standIn.server.data.getAsJsonObject("others").getAsJsonObject("merchants")
                .getAsJsonObject("M100001").getAsJsonObject("address").get("district").getAsString());
    }
}
