/*
 * Walks a credit card through its whole life: the card list screen, the add form with its checks,
 * saving, and unbinding from the same form opened on an existing card. Each step builds a fresh
 * list screen through cards() and reads the count from the server-backed adapter. ButterKnife's
 * click debouncing is static and would swallow a second click, so every click and every test end
 * idle the main looper to reset it.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreditCardTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getInstance().setEntity_id("M100001");
    }

    /** Lets ButterKnife's click debouncing, which is static, take clicks again. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after each click also runs any work the click posted, so toasts and started
        // activities can be checked right away.
        idle();
    }

    private ListView cards() {
        MyCreditCardActivity act = Robolectric.buildActivity(MyCreditCardActivity.class).setup().get();
        ListView list = act.findViewById(R.id.listView);
        // Waits until the adapter is set and the list is attached, since the list is filled after
        // setup returns.
        StandIn.await(() -> list.getAdapter() != null && list.getParent() != null);
        return list;
    }

    private MyCreditCardAddActivity open(Intent intent) {
        return Robolectric.buildActivity(MyCreditCardAddActivity.class, intent).setup().get();
    }

    @Test
    public void addedCardJoinsTheListAndUnboundCardLeavesIt() {
        ListView list = cards();
        assertEquals(1, list.getAdapter().getCount());

        MyCreditCardActivity listAct = (MyCreditCardActivity) list.getContext();
        click(listAct, R.id.btn_new_card);
        MyCreditCardAddActivity add = open(shadowOf(listAct).getNextStartedActivity());
        assertEquals("保存", ((TextView) add.findViewById(R.id.btn_confirm)).getText().toString());
        ((EditText) add.findViewById(R.id.et_card_no)).setText("6228481234567890");
        // This number has the same length as the accepted one and differs only in its last digit,
        // so the check looks at the digits and not just the length.
        click(add, R.id.btn_confirm);
        assertEquals("请输入正确信用卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_card_no)).setText("6228481234567894");
        // Tapping the bank field looks the bank up from the card number; the name arrives
        // asynchronously, hence the wait.
        click(add, R.id.tv_card_name);
        TextView bank = add.findViewById(R.id.tv_card_name);
        StandIn.await(() -> bank.getText().length() > 0);
        assertEquals("中国农业银行", bank.getText().toString());
        // With a valid number and bank, confirm now stops at the missing reserved phone.
        click(add, R.id.btn_confirm);
        assertEquals("请输入信用卡预留手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_term_of_validity_time)).setText("09/29");
        click(add, R.id.btn_confirm);
        StandIn.await(add::isFinishing);
        // A successful save finishes the form with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // A new list screen reloads from the server, so the saved card shows as the second entry.
        list = cards();
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is the added card; clicking it opens the add form again, showing that card's
        // number with the unbind action on confirm.
        list.performItemClick(null, 1, 1);
        idle();
        MyCreditCardAddActivity unbind = open(shadowOf((Activity) list.getContext()).getNextStartedActivity());
        assertEquals("6228481234567894", ((TextView) unbind.findViewById(R.id.et_card_no)).getText().toString());
        click(unbind, R.id.btn_confirm);
        // Unbinding asks for confirmation, and only the positive button goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        StandIn.await(unbind::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        assertEquals(1, cards().getAdapter().getCount());
    }
}
