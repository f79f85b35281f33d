/*
 * Tests the data fragment inside a bare FragmentActivity. Before each test, open() creates the
 * fragment by route, adds it with commitNow and waits for the device count, the month figures and
 * the separate device-type reply. Tests tap bound views through tap, which idles the main looper.
 * Choices in popups are picked by their visible text, which find locates with a depth-first
 * search.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DataOptFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();
    private DataOptFragment f;

    @Before
    public void open() {
        UserData.getUserDataInSP().setEntity_id("M100001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Navigating to a fragment route returns a new fragment instance, and the cast passes
        // through Fragment to reach DataOptFragment.
        f = (DataOptFragment) (Fragment) ARouter.getInstance().build("/home/DataOptFragment").navigation();
        // commitNow attaches the fragment at once, so its views exist before the waits below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StandIn.await(() -> "5(台)".equals(f.tvDevCountNumber.getText().toString()));
        // The month figures and the unit label are filled by a later reply than the device count,
        // so they are awaited on their own.
        StandIn.await(() -> f.tvTransactionAmount.getText().length() > 0 && f.tvBusiness.getText().length() > 0);
        // The device types the trend search offers come in a reply of their own.
        standIn.settle();
    }

    @After
    public void signOut() {
        // UserData keeps its state across tests, so the id set in open() is cleared after each
        // one.
        UserData.getInstance().removeUserInfo();
    }

    /** Taps the view and lets the main looper run (the bound clicks ignore a tap until it does). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view in the latest dialog that shows this text. */
    private static void tapInDialog(String text) {
        // If no view in the dialog shows the text, find returns null and the tap fails with a
        // NullPointerException.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /**
     * The search returns the first TextView, including buttons, whose whole text matches, and
     * visits children in index order.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View in = find(((ViewGroup) v).getChildAt(i), text);
                if (in != null) return in;
            }
        }
        return null;
    }

    @Test
    public void showsTotalsAchievementAndTrendAndMasksTheTotals() {
        assertEquals("132.30", f.tvVolumeTotal.getText().toString());
        assertEquals("1.00", f.tvThisday.getText().toString());
        assertEquals("124.00", f.tvThismonth.getText().toString());
        assertEquals("1(台)", f.tvDevDjhNumber.getText().toString());
        assertEquals("124000.00", f.tvTransactionAmount.getText().toString());
        assertEquals("4", f.tvTransactionNumber.getText().toString());
        assertEquals("3", f.tvReceiveNumber.getText().toString());
        assertEquals("单位: 万元", f.tvBusiness.getText().toString());
        // The pie chart's slice at index 2 holds the value 2.
        assertEquals(2f, f.pieChartView.getPieChartData().getValues().get(2).getValue(), 0f);
        tap(f.ivVolumeTotal);
        // Tapping the eye icon replaces the totals with asterisks.
        assertEquals("****", f.tvVolumeTotal.getText().toString());
        assertEquals("****", f.tvThisday.getText().toString());
    }

    @Test
    public void theRankingIsSearchedWithItsPopup() {
        tap(f.tvDataType);
        assertEquals(View.VISIBLE, f.llMinesIncludeRankingList.getVisibility());
        // Choosing the data type shows the ranking block, whose first load has two rows.
        StandIn.await(() -> f.lvDataAnalysiscResult.getAdapter() != null && f.lvDataAnalysiscResult.getAdapter().getCount() == 2);
        tap(f.llSearchSelect);
        tapInDialog("全部");
        tapInDialog("交易量由低到高");
        tapInDialog("确定");
        // Searching with all types and ascending volume returns three rows.
        StandIn.await(() -> f.lvDataAnalysiscResult.getAdapter().getCount() == 3);
        assertEquals("张三", ((DataRankingInfo.Data) f.lvDataAnalysiscResult.getAdapter().getItem(0)).getUserName());
    }

    @Test
    public void theTrendsDeviceChoiceLeavesTheMonthAchievementAlone() {
        tap(f.llSearchSelect);
        tapInDialog("电签POS");
        tapInDialog("确定");
        // After the device choice the trend's unit label changes to plain 元.
        StandIn.await(() -> "单位: 元".equals(f.tvBusiness.getText().toString()));
        // The amount is cleared so the wait below can only pass once onResume has loaded it again.
        f.tvTransactionAmount.setText("");
        f.onResume();
        StandIn.await(() -> f.tvTransactionAmount.getText().length() > 0);
        // The month figure is the same as before the device choice, so that choice only affects
        // the trend.
        assertEquals("124000.00", f.tvTransactionAmount.getText().toString());
    }

    @Test
    public void aDeviceCountAsksForTheAbsentDeviceList() {
        Routes.watch();
        // Routes.watch runs before the tap, so the route asked for by the device count area is
        // recorded.
        tap(f.getView().findViewById(R.id.rl_mydev_overass_container));
        Routes.assertAskedFor("/dev/DevMineAllAct");
    }
}
