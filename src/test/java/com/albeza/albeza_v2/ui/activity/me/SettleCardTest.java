/*
 * Checks the settlement card list: which card is the default, setting another card as default,
 * unbinding with its confirm dialog, the refusal to unbind the last card, and the add button's
 * route. The tests read the CardListAdapter straight from the list and compare its contents as a
 * short string through awaitCards, waiting for the asynchronous server replies. tap renders a row
 * from the adapter, clicks a view in it and moves the clocks on, so successive taps behave as
 * separate clicks.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.adapter.CardListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettleCardTest {
    @Rule
    public StandIn standIn = new StandIn();

    private CardListAdapter cards;
    private ListView list;

    /**
     * cards and list must be set by the test before tap or awaitCards is used.
     */
    private void tap(int position, int id) {
        cards.getView(position, null, list).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Advancing the system clock by a second puts each tap a second after the last on the
        // clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * Builds a string of card ids in list order, with "*" after the one whose beDefault is "1";
     * cards 1 and 2 with card 1 default give "1* 2". It waits until that string equals shown.
     */
    private void awaitCards(String shown) {
        StandIn.await(() -> {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < cards.getCount(); i++) {
                s.append(cards.getItem(i).getId()).append("1".equals(cards.getItem(i).getBeDefault()) ? "*" : "").append(' ');
            }
            return s.toString().trim().equals(shown);
        });
    }

    @Test
    public void cardsListSetDefaultUnbindAndAskForTheAbsentAddScreen() {
        UserData.getInstance().setEntity_id("M100001");
        MySettleCardAct act = Robolectric.buildActivity(MySettleCardAct.class).setup().get();
        list = act.findViewById(R.id.lv_settle_card);
        cards = (CardListAdapter) list.getAdapter();
        awaitCards("1* 2");
        // The first card's icon URL ends with "icbc.png".
        assertTrue(cards.getItem(0).getIconUrl().endsWith("icbc.png"));

        // Setting card 2 as default moves the star from card 1 to card 2.
        tap(1, R.id.tv_set_default);
        awaitCards("1 2*");

        // 取消 and 确定 each close the dialog; only 确定 unbinds
        tap(1, R.id.tv_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(1, R.id.tv_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the unbind only card 1 is left, and it is the default again.
        awaitCards("1*");

        tap(0, R.id.tv_unbind);
        // With one card left, unbind shows a message dialog and removes nothing.
        assertEquals("唯一一张结算卡,不能解绑",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        // Logging is switched on so the route request shows in ShadowLog; there is no screen for
        // it to open.
        ARouter.openLog();
        act.findViewById(R.id.btn_add_settle_card).performClick();
        StandIn.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("/me/BindNewSettleCardAct")));
    }

    @Test
    public void aRefusedDefaultKeepsTheDefaultCard() {
        UserData.getInstance().setEntity_id("M100001");
        MySettleCardAct act = Robolectric.buildActivity(MySettleCardAct.class).setup().get();
        list = act.findViewById(R.id.lv_settle_card);
        cards = (CardListAdapter) list.getAdapter();
        awaitCards("1* 2");
        // the second card was unbound elsewhere, so the server refuses it
        standIn.server.data.getAsJsonObject("wallet").getAsJsonObject("merchants").getAsJsonObject("M100001")
                .getAsJsonArray("settleCards").remove(1);

        // The server refuses the removed card with a toast, and the list keeps card 1 as default.
        tap(1, R.id.tv_set_default);
        StandIn.await(() -> "银行卡不存在".equals(ShadowToast.getTextOfLatestToast()));
        awaitCards("1* 2");
    }
}
