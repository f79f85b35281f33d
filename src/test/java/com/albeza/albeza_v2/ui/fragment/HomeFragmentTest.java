/*
 * Tests the home fragment inside a bare FragmentActivity. open() creates it by route and waits for
 * the eight menu entries. It then hides and shows the fragment so the notices and module config
 * load, and settles so that no late reply overwrites a later choice. Tests check the menu, totals,
 * notices and module layouts driven by the server config, the real-name gate, the scope sheet for
 * today's figures and the VIP popup posted on AppBus. tap and tapMenu start Routes.watch before
 * each click, so assertAskedFor can check the route afterwards.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.event.MsgEvent;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();
    private HomeFragment f;

    @Before
    public void signIn() {
        UserData.getUserDataInSP().setEntity_id("M100001");
        // Real-name status defaults to "1"; one test sets "0" before calling open().
        UserData.getUserDataInSP().setBeRealAuth("1");
    }

    @After
    public void signOut() {
        // UserData keeps its state across tests, so the values set here and inside tests are
        // cleared after each one.
        UserData.getInstance().removeUserInfo();
    }

    private void open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each call builds a new host and fragment, so a test can change the server config and
        // call open() again.
        f = (HomeFragment) (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The menu grid must hold its eight entries before the tab is hidden and shown again.
        StandIn.await(() -> f.gvShop.getAdapter().getCount() == 8);
        // The host shows the tab again (as the main screen does): notices and the module config load.
        host.getSupportFragmentManager().beginTransaction().hide(f).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(f).commitNow();
        // The value view may not be found yet, so it is checked for null before its text is read.
        StandIn.await(() -> text(R.id.tv_jyl_values) != null && text(R.id.tv_jyl_values).getText().length() > 0);
        // Both loads' replies are in before a test acts: a late first-scope reply would overwrite a later choice.
        standIn.settle();
    }

    private TextView text(int id) {
        // findViewById on the fragment's root returns null while the view has not been inflated.
        return f.getView().findViewById(id);
    }

    private static void tap(View v) {
        Routes.watch();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapMenu(String name) {
        GridView grid = f.gvShop;
        // The grid is searched by entry name. A name with no entry throws an AssertionError
        // instead of tapping a wrong cell.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((ShopInfo) grid.getAdapter().getItem(i)).getName())) {
                Routes.watch();
                grid.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    @Test
    public void showsMenuModulesTotalsTodayAndNoticesAndAsksForTheAbsentQueryScreen() {
        open();
        List<String> menu = new ArrayList<>();
        for (int i = 0; i < f.gvShop.getAdapter().getCount(); i++) {
            menu.add(((ShopInfo) f.gvShop.getAdapter().getItem(i)).getName());
        }
        // The menu holds exactly these eight names in this order.
        assertEquals("[领取机具, 机具管理, 拓展团队, 团队管理, 活动进度, 交易查询, 激活查询, 达标查询]", menu.toString());
        StandIn.await(() -> f.getView().findViewById(R.id.sgv_vertical_version) != null
                && ((GridView) f.getView().findViewById(R.id.sgv_vertical_version)).getAdapter() != null
                && ((GridView) f.getView().findViewById(R.id.sgv_vertical_version)).getAdapter().getCount() == 4);
        // Totals, today's volume and notices come in separate replies, so all three are awaited
        // together.
        StandIn.await(() -> text(R.id.tv_total_six_transCount).getText().length() > 0
                && text(R.id.tv_jyl_values).getText().length() > 0 && text(R.id.tv_notices_content).getText().length() > 0);
        assertEquals("132300.00", text(R.id.tv_total_six_transCount).getText().toString());
        assertEquals("3", text(R.id.tv_team_num).getText().toString());
        assertEquals("¥1000.00", text(R.id.tv_jyl_values).getText().toString());
        // This figure starts masked while the volume next to it is shown.
        assertEquals("****", text(R.id.tv_sy_values).getText().toString());
        assertEquals("系统公告12       系统公告11       系统公告10", text(R.id.tv_notices_content).getText().toString());
        assertEquals("优选活动", text(R.id.tv_home_excellent_title).getText().toString());
        tapMenu("交易查询");
        Routes.assertAskedFor("/home/TransactionQueryAct");
    }

    @Test
    public void theExcellentModuleIsAStripInStyleZeroAndAGridEntryAsksForItsAbsentPage() {
        open();
        GridView grid = f.getView().findViewById(R.id.sgv_vertical_version);
        StandIn.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        Routes.watch();
        grid.performItemClick(null, 0, 0);
        Routes.assertAskedFor("/apppages/ShowImageAct");
        // The third item of the home config is given arrayStyle "0", and opening again must then
        // draw that module as a strip.
        standIn.server.data.getAsJsonObject("homedata").getAsJsonObject("M100001").getAsJsonObject("appConfig")
                .getAsJsonArray("home").get(2).getAsJsonObject().addProperty("arrayStyle", "0");
        open();
        RecyclerView strip = f.getView().findViewById(R.id.rv_excellent);
        StandIn.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 5);
        // In the strip style the module's more link is hidden.
        assertEquals(View.GONE, text(R.id.tv_home_excellent_more).getVisibility());
    }

    @Test
    public void comingBackToTheTabBuildsTheModulesAgainFromTheNewConfig() {
        open();
        standIn.server.data.getAsJsonObject("homedata").getAsJsonObject("M100001").getAsJsonObject("appConfig")
                .getAsJsonArray("home").get(2).getAsJsonObject().addProperty("arrayStyle", "0");
        f.getParentFragmentManager().beginTransaction().hide(f).commitNow();
        // Hiding and showing the same fragment reloads the config, so the new arrayStyle takes
        // effect without a new host.
        f.getParentFragmentManager().beginTransaction().show(f).commitNow();
        RecyclerView strip = f.getView().findViewById(R.id.rv_excellent);
        StandIn.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, text(R.id.tv_home_excellent_more).getVisibility());
    }

    @Test
    public void withoutRealNameTheMenuAsksToVerifyFirstThenAsksForTheAbsentPurchaseScreen() {
        UserData.getUserDataInSP().setBeRealAuth("0");
        open();
        // Without real-name status the device entry only shows a dialog; the purchase entry below
        // still asks for its route.
        tapMenu("机具管理");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        tapMenu("领取机具");
        Routes.assertAskedFor("/home/DevPurchaseActivity");
    }

    @Test
    public void todaysFiguresFollowTheChosenScope() {
        open();
        tap(todayFilter());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(find(sheet, "下级服务商"));
        // In the subordinate scope today's volume becomes ¥0.00, and the filter label shows the
        // chosen scope.
        StandIn.await(() -> "¥0.00".equals(text(R.id.tv_jyl_values).getText().toString()));
        assertEquals("下级服务商", todayFilter().getText().toString());
    }

    private TextView todayFilter() {
        // The filter is found through the value view's grandparent, so this depends on how the two
        // views are nested in the layout.
        return ((View) text(R.id.tv_jyl_values).getParent().getParent()).findViewById(R.id.tv_home_today_tofilter);
    }

    /**
     * The search returns the first TextView whose whole text matches, visiting children in index
     * order.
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
    public void theVipExpiryPopupShowsOnItsEventAndIsRecorded() {
        // The popup flags are set before open(), so the fragment has them when the event arrives.
        UserData.getUserDataInSP().setNeedPop("1");
        UserData.getUserDataInSP().setFastVipLevelText("V2");
        UserData.getUserDataInSP().setProtectValidityTime("2026-12-31");
        open();
        AppBus.getInstance().post(new MsgEvent(2));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(find(d.getWindow().getDecorView(), "确定") != null);
        tap(find(d.getWindow().getDecorView(), "确定"));
        assertFalse(d.isShowing());
        JsonElement account = standIn.server.data.getAsJsonArray("accounts").get(0);
        // The choice reaches the server asynchronously, so the test waits for needPop to appear in
        // the first account's body before reading it.
        StandIn.await(() -> account.getAsJsonObject().getAsJsonObject("body").has("needPop"));
        assertEquals("0", account.getAsJsonObject().getAsJsonObject("body").get("needPop").getAsString());
    }
}
