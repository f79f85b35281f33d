/*
 * Drives RecordActivity under Robolectric and checks its two record lists: the TransactionFragment
 * at fragment index 0 and the ArrivalRecordFragment at index 1. Each test first calls open with a
 * merchant id, which must be written to UserData before the activity is built. Replies and the
 * refresh layout's animations are delivered through the main looper, so assertions wait with
 * until, which advances that looper's clock. transactions and settlements flatten each adapter's
 * day groups into row ids in display order, and most assertions compare those lists.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.RouteProbe;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.adapter2.RecordAdapter;
import com.albeza.albeza_v2.adapter2.SettleRecordAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.ui.activity.hksmw.RecordActivity;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Assigned by open, together with tf and af, and null before it runs.
     */
    private RecordActivity act;
    private TransactionFragment tf;
    private ArrivalRecordFragment af;

    /**
     * Empty activity that RouteProbe.stand registers for detail routes, so a started intent can be
     * identified by its component class name.
     */
    public static class Detail extends Activity {
    }

    /**
     * Registered for the consolidated payment route, so it is told apart from Detail by class
     * name.
     */
    public static class MergeDetail extends Activity {
    }

    /**
     * The entity id is set before setup because the fragments load their first page during setup.
     * If the fragment order ever changes, the casts throw ClassCastException.
     */
    private void open(String merchant) {
        UserData.getInstance().setEntity_id(merchant);
        act = Robolectric.buildActivity(RecordActivity.class).setup().get();
        tf = (TransactionFragment) act.getSupportFragmentManager().getFragments().get(0);
        af = (ArrivalRecordFragment) act.getSupportFragmentManager().getFragments().get(1);
    }

    /** Runs the main looper, with its clock, until done (the refresh layout animates). */
    private static void until(BooleanSupplier done) {
        // 300 rounds of 50 ms give up to 15 s of looper time. The 5 ms real sleep gives real time
        // to work done off the main thread.
        for (int i = 0; i < 300; i++) {
            // Checked before idling, so a condition that already holds returns without moving the
            // clock.
            if (done.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Fails the test if the condition never held within the 300 rounds.
        throw new AssertionError("not in time");
    }

    /**
     * Ids come out group by group, then row by row. For example, 3 day groups holding 10 rows
     * together give a list of 10 ids.
     */
    private List<String> transactions() {
        List<String> ids = new ArrayList<>();
        // Throws ClassCastException if the list is not backed by a RecordAdapter.
        for (RecordInfo.BodyBean day : ((RecordAdapter) tf.rv_list.getAdapter()).getGroupList()) {
            for (RecordInfo.BodyBean.ListCountBean row : day.getListCount()) ids.add(row.getId());
        }
        return ids;
    }

    private List<String> settlements() {
        List<String> ids = new ArrayList<>();
        for (QuerySettleInfo.BodyBean day : ((SettleRecordAdapter) af.rv_list.getAdapter()).getGroupData()) {
            for (QuerySettleInfo.BodyBean.ListCountBean row : day.getListCount()) ids.add(row.getId());
        }
        return ids;
    }

    /**
     * Both tabs share the activity's title bar, so this reflects whichever tab was chosen last.
     */
    private String title() {
        return ((TextView) act.findViewById(R.id.base_title)).getText().toString();
    }

    private void tab(int position) {
        ((ViewGroup) act.findViewById(R.id.details_tab_layout)).getChildAt(position).performClick();
        until(() -> true);
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null.
     * contentEquals compares any CharSequence, including styled text.
     */
    private static TextView byText(View in, String text) {
        if (in instanceof TextView && text.contentEquals(((TextView) in).getText())) return (TextView) in;
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) in).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Options are clicked in the order given, then the panel is confirmed. An option that is not
     * found leaves byText null, so the click throws NullPointerException.
     */
    private void choose(String... options) {
        View panel = act.findViewById(R.id.drop_down_view);
        for (String option : options) byText(panel, option).performClick();
        panel.findViewById(R.id.filter_confirm).performClick();
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder for the position. The wait then lasts
     * until that holder exists. Positions are adapter positions: in rowsOpenTheirDetailRoutes,
     * position 1 yields the first id, 5001.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensOnTransactionsByDaySwitchesToSettlementsAndBack() {
        open("M100001");
        // The first page holds 10 transactions, spread over 3 day groups.
        until(() -> transactions().size() == 10);
        assertEquals("交易记录", title());
        assertEquals(Arrays.asList("5001", "5002", "5003", "5004", "5005", "5006", "5007", "5008", "5009", "5010"), transactions());
        assertEquals(3, ((RecordAdapter) tf.rv_list.getAdapter()).getGroupList().size());

        // Switching to tab 1 changes the shared title and shows the settlement list, which also
        // loads 10 rows.
        tab(1);
        assertEquals("到账记录", title());
        until(() -> settlements().size() == 10);
        // Coming back keeps the 10 transactions that were already loaded.
        tab(0);
        assertEquals("交易记录", title());
        assertEquals(10, transactions().size());
    }

    @Test
    public void pullUpAddsTheNextPageIntoItsDaysAndPullDownReloadsTheFirst() {
        open("M100001");
        until(() -> transactions().size() == 10);
        // The next page adds 4 rows, giving 14. Only one new group appears (4 groups in all), and
        // the third group then holds 4 rows, so rows join the days they belong to.
        tf.refreshLayout.autoLoadMore();
        until(() -> transactions().size() == 14);
        assertEquals(4, ((RecordAdapter) tf.rv_list.getAdapter()).getGroupList().size());
        assertEquals(4, ((RecordAdapter) tf.rv_list.getAdapter()).getGroupList().get(2).getListCount().size());
        // autoRefresh returns false while the layout cannot start a refresh, so until retries it.
        // Afterwards only the 10 first-page rows remain.
        until(() -> tf.refreshLayout.autoRefresh());
        until(() -> transactions().size() == 10);

        // The settlement list pages on its own, growing from 10 to 12.
        af.refreshLayout.autoLoadMore();
        until(() -> settlements().size() == 12);
    }

    @Test
    public void aMerchantWithoutRecordsSeesTheEmptyView() {
        // This merchant has no records, so the empty view is shown and the list is hidden.
        open("M999999");
        View empty = tf.getView().findViewById(R.id.empty_state_view);
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tf.rv_list.getVisibility());
        assertEquals("暂无记录~", ((TextView) empty).getText().toString());
    }

    @Test
    public void transactionFilterKeepsOnlyTheChosenTypeStatusAndDates() {
        open("M100001");
        until(() -> transactions().size() == 10);
        act.findViewById(R.id.iv_filter).performClick();
        act.findViewById(R.id.filter_begin_time).performClick();
        // The begin-date click opens a DatePickerDialog. Its updateDate month argument is
        // zero-based.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the chosen date to the filter before options are picked.
        shadowOf(Looper.getMainLooper()).idle();
        // Type, status and begin date together leave only 5002 and 5007.
        choose("T1结算", "未结算");
        until(() -> transactions().equals(Arrays.asList("5002", "5007")));
    }

    @Test
    public void theInProgressStatusDoesNotListSettledRecords() {
        open("M100001");
        until(() -> transactions().size() == 10);
        act.findViewById(R.id.iv_filter).performClick();
        // With the in-progress status chosen, no row qualifies and the empty view shows.
        choose("结算中");
        View empty = tf.getView().findViewById(R.id.empty_state_view);
        until(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void settlementFilterKeepsOnlyTheChosenType() {
        open("M100001");
        tab(1);
        until(() -> settlements().size() == 10);
        act.findViewById(R.id.iv_filter).performClick();
        choose("T1到账");
        // The type filter keeps 3 of the 10 settlements, in their original order.
        until(() -> settlements().equals(Arrays.asList("7003", "7006", "7010")));
    }

    @Test
    public void rowsOpenTheirDetailRoutes() {
        // Both routes must be registered before open, since row clicks navigate by route path.
        RouteProbe.stand("/resterpwd/RecordDetailActivity", Detail.class);
        RouteProbe.stand("/ui/activity/hksmw/ConsolidatedPaymentDetailActivity", MergeDetail.class);
        open("M100001");
        // Both fragments load at setup, so both lists are filled without switching tabs.
        until(() -> transactions().size() == 10 && settlements().size() == 10);

        // A transaction row passes its id as orderNo and selectType 0.
        row(tf.rv_list, 1).performClick();
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra("orderNo"));
        assertEquals(0, detail.getIntExtra("selectType", -1));

        tab(1);
        // Settlement row 2 goes to the consolidated route with settleId and settleOrder. Row 1
        // goes to the same detail route as transactions, with selectType 1.
        row(af.rv_list, 2).performClick();
        Intent merged = shadowOf(act).getNextStartedActivity();
        assertEquals(MergeDetail.class.getName(), merged.getComponent().getClassName());
        assertEquals("7002", merged.getStringExtra("settleId"));
        assertEquals("STL202612150002", merged.getStringExtra("settleOrder"));
        row(af.rv_list, 1).performClick();
        Intent record = shadowOf(act).getNextStartedActivity();
        assertEquals(Detail.class.getName(), record.getComponent().getClassName());
        assertEquals("7001", record.getStringExtra("settleId"));
        assertEquals(1, record.getIntExtra("selectType", -1));
    }

    @Test
    public void signingARowOpensTheSignatureAndASignedReturnReloadsTheFirstPage() {
        // The sign route is registered as Detail so the started intent can be captured.
        RouteProbe.stand("/me/SignAgeementAct", Detail.class);
        open("M100001");
        until(() -> transactions().size() == 10);
        // Loading a second page first means the reload after signing shows up as a drop from 14
        // rows to 10.
        tf.refreshLayout.autoLoadMore();
        until(() -> transactions().size() == 14);

        // Row 5's sign button starts the signature screen for result with request code 100,
        // passing that row's order number.
        row(tf.rv_list, 5).findViewById(R.id.tv_item_record_sign).performClick();
        ShadowActivity.IntentForResult sign = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(100, sign.requestCode);
        assertEquals("UploadSmallSign", sign.intent.getStringExtra("intent_flag"));
        assertEquals("ORD202612140004", sign.intent.getStringExtra("orderNo"));
        // Returning RESULT_OK makes the fragment reload its first page.
        shadowOf(act).receiveResult(sign.intent, Activity.RESULT_OK, null);
        until(() -> transactions().size() == 10);
    }
}
