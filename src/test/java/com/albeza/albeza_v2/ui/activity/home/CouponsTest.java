/*
 * Exercises the coupon screens: the main list with its header of coupon kinds, a single kind's
 * tabs of usable and used coupons, and the detail screen for one coupon. Data comes from the
 * StandIn server for the merchant set through UserData before each screen is built. The refresh
 * layouts animate on the main looper, so until steps the looper clock while polling a condition.
 * open renders a row, clicks it and pops the intent the click queued, so the detail screens can be
 * built from that intent.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Runs the main looper with its clock until done (the refresh layout animates). */
    private static void until(BooleanSupplier done) {
        // 300 rounds of 50 ms give about 15 seconds of looper time; the 5 ms real sleep lets work
        // on other threads move along between rounds.
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not in time");
    }

    private static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * The entity id is set before the screen is built so its loads are for that merchant; the
     * extras match the ones the main screen puts on a kind's card (see the card assertions in the
     * first test).
     */
    private static PreferentialActivity kind(String merchant, String type, String entryType, String desc, String amount) {
        UserData.getInstance().setEntity_id(merchant);
        Intent intent = new Intent().putExtra("type", type).putExtra("entryType", entryType)
                .putExtra("gljDesc", desc).putExtra("bonusMoneyt", amount);
        return Robolectric.buildActivity(PreferentialActivity.class, intent).setup().get();
    }

    /** Clicks the list's row at position and returns the screen it opened. */
    private static Intent open(ListView list, int position) {
        // getView with a null convertView inflates a fresh row, and getNextStartedActivity removes
        // the queued intent, returning null when the click started nothing.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void myCouponsShowTheKindsAndUsableCouponsWhichOpenTheirKindDetailAndTheMainScreen() {
        UserData.getInstance().setEntity_id("M100001");
        PreferentialMainActivity act = Robolectric.buildActivity(PreferentialMainActivity.class).setup().get();
        // Waits for all 17 rows of the main list before checking the header of 5 kinds.
        until(() -> act.listView.getCount() == 17);
        assertEquals(View.VISIBLE, act.rlayout_head.getVisibility());
        assertEquals(5, act.headAdapter.getItemCount());

        // Under Robolectric the RecyclerView has no view holders until it is measured and laid
        // out, so findViewHolderForAdapterPosition would return null without these two calls.
        act.recyclerView.measure(0, 0);
        act.recyclerView.layout(0, 0, 1000, 300);
        act.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent card = shadowOf(act).getNextStartedActivity();
        assertEquals(PreferentialActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("6", card.getStringExtra("type"));
        assertEquals("240.00", card.getStringExtra("bonusMoneyt"));
        assertEquals("鼓励金可在刷卡交易时抵扣手续费", card.getStringExtra("gljDesc"));

        // Row 0 is a usable coupon, so its detail opens with the "prefer_employ" flag, and the
        // used-order section stays hidden.
        Intent detail = open(act.listView, 0);
        assertEquals("prefer_employ", detail.getStringExtra("intent_flag"));
        PreferentialDetailActivity d = Robolectric.buildActivity(PreferentialDetailActivity.class, detail).setup().get();
        assertEquals("鼓励金详情", text(d, R.id.base_title));
        assertEquals("20.00", text(d, R.id.tv_prefer_amount));
        assertEquals("鼓励金面值", text(d, R.id.txt_type_name));
        assertEquals("¥20.00", text(d, R.id.tv_employ_amount));
        assertEquals(View.GONE, d.findViewById(R.id.ll_used_layout).getVisibility());
        // The last row, index 16, starts no activity, so open returns null.
        assertNull(open(act.listView, 16));

        Routes.watch();
        // The tv_left_make button inside a row opens the main route, not the detail.
        act.listView.getAdapter().getView(0, null, act.listView).findViewById(R.id.tv_left_make).performClick();
        Routes.assertOpened("/config/path/main");
    }

    @Test
    public void aKindShowsItsTipAndPagesItsUsableCoupons() {
        PreferentialActivity act = kind("M100001", "6", "1", "鼓励金说明文字", "240.00");
        assertEquals("我的鼓励金", text(act, R.id.base_title));
        assertEquals("240.00", text(act, R.id.tv_prefer_amount));
        act.findViewById(R.id.tv_prefer_tip).performClick();
        assertEquals("鼓励金说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());

        // Fragment 0 is the first tab, the usable coupons, and its list lives in the fragment's
        // own view.
        View tab = act.getSupportFragmentManager().getFragments().get(0).getView();
        ListView list = tab.findViewById(R.id.listView);
        until(() -> list.getCount() == 10);
        SmartRefreshLayout srl = tab.findViewById(R.id.refreshLayout);
        // autoLoadMore returns false while the layout cannot start a load, so until retries it
        // until it is accepted.
        until(srl::autoLoadMore);
        until(() -> list.getCount() == 13);
        // After the next page the list holds 13 rows, and row 12 shows the end-of-list text.
        assertEquals("没有更多了~", ((TextView) list.getAdapter().getView(12, null, list).findViewById(R.id.tv_nodata)).getText().toString());
    }

    @Test
    public void aUsedCouponShowsItsOrderWhichAsksForTheAbsentRecordScreen() {
        PreferentialActivity act = kind("M100001", "6", "1", "", "240.00");
        // Fragment 1 is the used-coupons tab; it holds 3 rows for this merchant.
        ListView list = act.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listView);
        until(() -> list.getCount() == 3);
        Intent detail = open(list, 0);
        assertEquals("prefer_used", detail.getStringExtra("intent_flag"));
        PreferentialDetailActivity d = Robolectric.buildActivity(PreferentialDetailActivity.class, detail).setup().get();
        assertEquals("使用详情", text(d, R.id.base_title));
        assertEquals("O00013", text(d, R.id.tv_used_order_detail));

        Routes.watch();
        d.findViewById(R.id.rl_used_order_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing reset for later tests
        // The route is asked for even though no screen answers it, which assertAskedFor checks.
        Routes.assertAskedFor("/resterpwd/RecordDetailActivity");
    }

    @Test
    public void aKindWithoutCouponsOrTipShowsTheEmptyViewAndNoDialog() {
        // Merchant "M100003" has no coupons, and the empty description leaves the tip with no
        // dialog to show.
        PreferentialActivity act = kind("M100003", "6", "2", "", "0");
        assertEquals("我的鼓励券", text(act, R.id.base_title));
        act.findViewById(R.id.iv_prefer_tip).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        View tab = act.getSupportFragmentManager().getFragments().get(0).getView();
        // The empty view replaces the list, so tv_empty_msg appears and no listView remains in the
        // tab.
        until(() -> tab.findViewById(R.id.tv_empty_msg) != null);
        assertEquals("暂无优惠券哦～", ((TextView) tab.findViewById(R.id.tv_empty_msg)).getText().toString());
        assertNull(tab.findViewById(R.id.listView));
    }
}
