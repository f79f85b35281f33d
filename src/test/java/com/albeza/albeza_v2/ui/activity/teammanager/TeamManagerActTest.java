/*
 * Tests the team list screen and also supplies the static helpers open, settle, dialog and picker
 * that MemberInfoActTest imports, so a change to their signatures affects both classes. Screens
 * are opened through ARouter as the app does it: the intent that navigation produces is taken from
 * the application shadow and built into a live activity. Tests then wait with settle and check
 * list counts, totals, drop-down choices, the call flow and the share level dialog against the
 * server data.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.MainScreen;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeamManagerActTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signedIn() {
        // Both ids are set before every test; one test below overrides the level model first
        // thing.
        UserData.getInstance().setEntity_id("M100001");
        UserData.getInstance().setLevelModel("0");
    }

    /** Opens a screen by its route, as the app does. */
    static <T extends android.app.Activity> T open(String route, Class<T> type, android.os.Bundle extras) {
        // Navigation from the application context only records the start in Robolectric. The next
        // line collects that intent, with the extras attached by with(), which may be null.
        ARouter.getInstance().build(route).with(extras).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building from the captured intent makes the activity receive the route's extras just as
        // a routed start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets delayed work (the list's refresh and its end) run around waiting for cond. */
    static void settle(java.util.function.BooleanSupplier cond) {
        // The first two-second idle lets the delayed refresh begin before the wait. The second one
        // runs its delayed end, so it does not fire during the test's next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.await(cond);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String firstMember(ListView list) {
        // This reads the adapter's first item, so it is only valid once the list holds at least
        // one member.
        return ((MemberListRsBean.DataBean) list.getAdapter().getItem(0)).getUserName();
    }

    @Test
    public void theSignedInAccountsLevelModelShowsTheShareLevelButton() {
        // The preset level model is cleared and then refilled by the sign-in, so the button's
        // visibility comes from the signed-in account.
        UserData.getInstance().setLevelModel("");
        MainScreen.signIn("13800000001", "123456");
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_toset_share_leval).getVisibility());
    }

    @Test
    public void listPagesAndFollowsSortAndFilters() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        ListView list = act.findViewById(R.id.lv_data_team_manager);
        TextView total = act.findViewById(R.id.tv_total_peoplens);
        // The first page shows 10 rows, while the total label already counts all 11 members.
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("合计: 11人", total.getText().toString());

        // Loading more brings in the eleventh member.
        act.refreshLayoutTeam.autoLoadMore();
        settle(() -> list.getAdapter().getCount() == 11);

        act.findViewById(R.id.tv_team_new_sort).performClick();
        // The drop-down's options list is the first child of dropDownView.
        ListView options = (ListView) act.dropDownView.getChildAt(0);
        options.performItemClick(null, 2, 2); // 本月交易量降序
        settle(() -> "吴六".equals(firstMember(list)));
        assertEquals("本月交易量降序", ((TextView) act.findViewById(R.id.tv_team_new_sort)).getText().toString());

        act.findViewById(R.id.tv_tofilter).performClick();
        ((RadioGroup) act.findViewById(R.id.rg_filter_auth)).getChildAt(1).performClick(); // 未实名认证
        ((RadioGroup) act.findViewById(R.id.rg_filter_member)).getChildAt(0).performClick(); // 全部
        act.findViewById(R.id.btn_filter_confirm).performClick();
        // The unauthenticated filter combined with all member kinds leaves 4 of the 11 members,
        // and the list count must agree with the total.
        settle(() -> "合计: 4人".equals(total.getText().toString()));
        assertEquals(4, list.getAdapter().getCount());

        act.findViewById(R.id.tv_tofilter).performClick();
        ((EditText) act.findViewById(R.id.et_filter_search)).setText("无此人");
        act.findViewById(R.id.btn_filter_confirm).performClick();
        settle(() -> "合计: 0人".equals(total.getText().toString()));
        assertEquals(act.getString(R.string.status_empty_teammanager_msg), ((TextView) act.findViewById(R.id.tv_empty)).getText().toString());
        // When the result is empty the list is detached from its parent and the empty message is
        // shown in its place.
        assertNull(list.getParent());
    }

    @Test
    public void theFilterDialogsSortOrdersTheList() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        ListView list = act.findViewById(R.id.lv_data_team_manager);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        // The first member under the default order is checked, so the sort choice below can be
        // seen to change it.
        assertEquals("赵一", firstMember(list));

        act.findViewById(R.id.tv_tofilter).performClick();
        ((RadioGroup) act.findViewById(R.id.rg_filter_sort)).getChildAt(2).performClick(); // 本月交易量从高到低
        act.findViewById(R.id.btn_filter_confirm).performClick();
        settle(() -> "吴六".equals(firstMember(list)));
    }

    @Test
    public void theFilterLabelChoosesMembersByRealNameAuthentication() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        ListView list = act.findViewById(R.id.lv_data_team_manager);
        TextView total = act.findViewById(R.id.tv_total_peoplens);
        settle(() -> list.getAdapter() != null && "合计: 11人".equals(total.getText().toString()));

        act.findViewById(R.id.tv_act_filter_data).performClick();
        ListView options = (ListView) act.dropDownView.getChildAt(0);
        // The real-name drop-down offers three options; position 2 leaves 7 of the 11 members.
        assertEquals(3, options.getAdapter().getCount());
        options.performItemClick(null, 2, 2); // 已实名认证
        settle(() -> "合计: 7人".equals(total.getText().toString()));
        assertEquals("已实名认证", ((TextView) act.findViewById(R.id.tv_act_filter_data)).getText().toString());

        act.findViewById(R.id.tv_act_filter_data).performClick();
        // When the drop-down is opened again, the earlier choice is still checked.
        assertEquals(2, ((ListView) act.dropDownView.getChildAt(0)).getCheckedItemPosition());
    }

    /** The last dialog of type that is showing, or null. */
    static Dialog dialog(Class<? extends Dialog> type) {
        Dialog found = null;
        // Every dialog shown so far is scanned. The last one that is of the type and still showing
        // wins, so dismissed dialogs are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = d;
            }
        }
        return found;
    }

    /** The choices of the open bottom picker. */
    static ListView picker() {
        // The picker list is the first child of the dialog's content view. This throws if no
        // CommomTeamButtomDialog is showing.
        return (ListView) ((ViewGroup) dialog(CommomTeamButtomDialog.class).findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void callingTheInviterAsksThePermissionThenDials() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        act.findViewById(R.id.id_to_call).performClick(); // before the inviter has loaded: nothing
        // Until the inviter has loaded, the call button opens no dialog.
        assertNull(dialog(CommomDialog.class));
        TextView name = act.findViewById(R.id.tv_invite_name);
        settle(() -> "王邀请".equals(name.getText().toString()));

        act.findViewById(R.id.id_to_call).performClick();
        // The tap asks for the call permission with request code 30, which the result below must
        // repeat.
        assertEquals(30, shadowOf(act).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric records the permission request but does not answer it, so the grant is set
        // on the shadow and the result callback is invoked by hand.
        act.onRequestPermissionsResult(30, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog confirm = dialog(CommomDialog.class);
        assertEquals("是否拨打电话:139-0000 9999", ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.btn_dialog_positive).performClick();
        Intent call = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent's tel URI carries only the digits of the number the dialog showed,
        // without its dash and space.
        assertEquals("tel:13900009999", call.getDataString());
    }

    @Test
    public void shareLevelDialogListsTheLevelsAndStoresTheChosenOne() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        act.findViewById(R.id.tv_toset_share_leval).performClick();
        settle(() -> dialog(CommomDialog.class) != null);
        Dialog level = dialog(CommomDialog.class);
        // The dialog opens on the account's current share level.
        assertEquals("V2(0.58%)", ((TextView) level.findViewById(R.id.tv_current_leval)).getText().toString());

        level.findViewById(R.id.tv_change_level).performClick();
        ListView levels = picker();
        assertEquals(5, levels.getAdapter().getCount());
        levels.performItemClick(null, 3, 3);
        // The chosen level, row 3 of five, shows in the dialog at once, before anything is
        // confirmed.
        assertEquals("V4(0.52%)", ((TextView) level.findViewById(R.id.tv_change_level)).getText().toString());
        level.findViewById(R.id.btn_team_confirm).performClick();
        // After confirm the dialog closes once the save has been handled.
        settle(() -> !level.isShowing());

        act.findViewById(R.id.tv_toset_share_leval).performClick();
        settle(() -> dialog(CommomDialog.class) != null);
        // Reopening the dialog shows V4 as the current level, so the choice was stored and read
        // back.
        assertEquals("V4(0.52%)", ((TextView) dialog(CommomDialog.class).findViewById(R.id.tv_current_leval)).getText().toString());
    }
}
