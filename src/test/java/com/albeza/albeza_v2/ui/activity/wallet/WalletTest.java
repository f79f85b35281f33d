/*
 * Tests the wallet screen and the withdrawal screen. withdrawal() builds the withdrawal activity
 * with a balance extra, then waits for the bank card label and for the opening card-tips reply.
 * submit() types an amount, presses withdraw and returns the latest toast text, which is null when
 * the screen finished without a toast. The balance and recorded withdrawals live in the StandIn
 * server data, so a successful withdrawal is confirmed by opening the wallet again and reading
 * both.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getInstance().setEntity_id("M100001");
    }

    /** Lets ButterKnife's click debouncing, which is static, take clicks again in the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // This cast fails for any id whose view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private ProfitWithdraWingActivity withdrawal(String balance) {
        Intent intent = new Intent().putExtra("balance", balance);
        ProfitWithdraWingActivity act = Robolectric.buildActivity(ProfitWithdraWingActivity.class, intent).setup().get();
        // The card label ends with the card's last four digits in brackets once the bank reply has
        // been shown.
        StandIn.await(() -> text(act, R.id.tv_bank_name).endsWith("(0123)"));
        standIn.settle(); // the opening's card-tips reply, which would also submit once a withdrawal is asked for
        return act;
    }

    private String submit(ProfitWithdraWingActivity act, String amount) {
        // Old toasts are cleared, so a toast from an earlier submit cannot be returned for this
        // one.
        ShadowToast.reset();
        ((EditText) act.findViewById(R.id.et_money)).setText(amount);
        act.findViewById(R.id.tv_tixian).performClick();
        // A check failure ends in a toast and a successful withdrawal ends with the screen
        // finishing; the wait accepts either.
        StandIn.await(() -> ShadowToast.getLatestToast() != null || act.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void walletShowsTheBalanceAsksForTheAbsentDetailAndOpensWithdrawal() {
        ProfitMoneyActivity act = Robolectric.buildActivity(ProfitMoneyActivity.class).setup().get();
        StandIn.await(() -> text(act, R.id.tv_price).equals("1288.50"));
        // The wallet lists two rows from the server data under its balance.
        assertEquals(2, ((ListView) act.findViewById(R.id.listView)).getAdapter().getCount());

        // With ARouter's logging on, the route asked for by the tap shows up in ShadowLog, and the
        // test reads it there.
        ARouter.openLog();
        act.findViewById(R.id.layout_zd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("/wallet/RecordProfitActivity")));

        act.findViewById(R.id.tv_tx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(ProfitWithdraWingActivity.class.getName(), next.getComponent().getClassName());
        // The balance is handed to the withdrawal screen as the same string that the wallet
        // showed.
        assertEquals("1288.50", next.getStringExtra("balance"));
    }

    @Test
    public void typingAnAmountShowsTheFeeAndAllFillsTheBalance() {
        ProfitWithdraWingActivity act = withdrawal("1288.50");
        ((EditText) act.findViewById(R.id.et_money)).setText("100");
        // With 100 typed, the fee is 0.60 and 100 − 0.60 = 99.40 arrives.
        assertEquals("0.60元", text(act, R.id.tv_shouxufei_money));
        assertEquals("99.40元", text(act, R.id.tv_daozhang_money));
        act.findViewById(R.id.tv_tixian_all).performClick();
        assertEquals("1288.50", text(act, R.id.et_money));
    }

    @Test
    public void withdrawalIsCheckedThenRecordedAndLowersTheBalance() {
        ProfitWithdraWingActivity act = withdrawal("1288.50");
        assertEquals("请输入提现金额", submit(act, ""));
        assertEquals("不能大于可提现金额", submit(act, "2000"));
        assertEquals("低于单笔最低提现金额", submit(act, "5"));
        // All three rejections are decided on the screen, so no reqCloudCloudCash request has been
        // sent yet.
        assertTrue(standIn.sent("reqCloudCloudCash").isEmpty());
        submit(act, "288.50");
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());

        ProfitMoneyActivity wallet = Robolectric.buildActivity(ProfitMoneyActivity.class).setup().get();
        // Opening the wallet again shows 1288.50 − 288.50 = 1000.00, read back from the server.
        StandIn.await(() -> text(wallet, R.id.tv_price).equals("1000.00"));
        // Exactly one withdrawal is recorded for the merchant.
        assertEquals(1, standIn.server.data.getAsJsonObject("wallet").getAsJsonObject("merchants")
                .getAsJsonObject("M100001").getAsJsonArray("withdrawals").size());
    }

    @Test
    public void aSettleCardTipStopsTheWithdrawalWithItsDialog() {
        // The card tip is stored under mine → M100001, so the merchant number must point there
        // before the screen opens.
        UserData.getInstance().setMerchantNo("M100001");
        standIn.server.data.getAsJsonObject("mine").getAsJsonObject("M100001").addProperty("settleCardTips", "结算卡已失效，请更换");
        ProfitWithdraWingActivity act = withdrawal("1288.50");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("结算卡已失效，请更换",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        // Watching starts before the dialog's button is pressed, so the route it opens is
        // recorded.
        Routes.watch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        Routes.assertOpened("/resterpwd/UpdateSettleCardActivity");
    }
}
