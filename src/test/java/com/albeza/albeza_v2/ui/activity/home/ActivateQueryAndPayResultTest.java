/*
 * Checks the paging of the activation query list and how the pay-result screen shows the extras it
 * is opened with. In the server data the merchant has 12 activations: the first page loads 10
 * rows, one load-more brings the list to 12, and a second load-more adds only a footer. loadMore
 * advances the main looper clock around autoLoadMore, so the refresh layout's timed work runs
 * without real waiting.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivateQueryAndPayResultTest {
    @Rule
    public StandIn standIn = new StandIn();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        // Runs two seconds of looper time first, so earlier refresh work has settled before the
        // next load is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void activationsRefreshAndPageOnToTheEnd() {
        UserData.getInstance().setEntity_id("M100001");
        ActivateQueryAct act = Robolectric.buildActivity(ActivateQueryAct.class).setup().get();
        ListView list = act.findViewById(R.id.lv_data_active_query);
        // The initial refresh is driven by the looper clock, so a second of it is run before
        // waiting for the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // The total shows the server's full count of 12 while only the first page of 10 rows is
        // loaded.
        assertEquals("总数: 12台", text(act.getWindow().getDecorView(), R.id.tv_total_value));

        SmartRefreshLayout refresh = act.findViewById(R.id.refreshLayout);
        loadMore(refresh);
        StandIn.await(() -> list.getAdapter().getCount() == 12);
        // With all 12 rows loaded, a further load-more leaves the rows as they are and only the
        // footer appears.
        loadMore(refresh);
        StandIn.await(() -> list.getFooterViewsCount() == 1);
        // ListView.getCount includes footer views, so 13 minus 1 footer gives the 12 data rows.
        assertEquals(12, list.getCount() - list.getFooterViewsCount());
    }

    @Test
    public void payResultShowsWhatItIsOpenedWith() {
        Intent intent = new Intent().putExtra("trans_status", "支付成功").putExtra("goodsType", "POS机")
                .putExtra("money", "199").putExtra("order", "PO100001").putExtra("create_time", "2024-03-01 10:00:00");
        View screen = Robolectric.buildActivity(PayResultAct.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("支付成功", text(screen, R.id.tv_title));
        assertEquals("POS机", text(screen, R.id.ally_details_name_tv));
        // The "199" extra is shown as "199.00", so the screen formats money with two decimals.
        assertEquals("199.00", text(screen, R.id.tv_order_money));
        assertEquals("订单编号：PO100001", text(screen, R.id.tv_order_number));
        assertEquals("交易时间：2024-03-01 10:00:00", text(screen, R.id.tv_time));
    }
}
