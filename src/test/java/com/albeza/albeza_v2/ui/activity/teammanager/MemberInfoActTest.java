/*
 * Tests the member detail screen and the level presenter, reusing the route-based open, the settle
 * wait and the dialog and picker lookups from TeamManagerActTest. A member is opened by route with
 * the user number in the "singleString" extra. Each test then waits for the asynchronous member
 * reply and chart data before it reads text or opens a dialog. The final test calls
 * ItocLevelPresenter directly through a small view that keeps whatever level list it receives.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerActTest.dialog;
import static com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerActTest.open;
import static com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerActTest.picker;
import static com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerActTest.settle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.callback.team.ItocLevelPresenter;
import com.albeza.albeza_v2.callback.team.ItocLevelView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MemberInfoActTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signedIn() {
        // Entity id and level model are set before every test; this class has no after hook that
        // clears them.
        UserData.getInstance().setEntity_id("M100001");
        UserData.getInstance().setLevelModel("0");
    }

    private static MemberInfoAct openMember(String userNo) {
        Bundle extras = new Bundle();
        extras.putString("singleString", userNo);
        // Passing the user number in the "singleString" extra is how the screen receives it
        // through the router.
        return open("/teammanager/MemberInfoAct", MemberInfoAct.class, extras);
    }

    private static String text(View parent, int id) {
        View v = parent.findViewById(id);
        // a HorizontalItemView's value is its second child
        return ((TextView) (v instanceof HorizontalItemView ? ((ViewGroup) v).getChildAt(1) : v)).getText().toString();
    }

    @Test
    public void detailsAndChartsFollowDayOrMonth() {
        MemberInfoAct act = openMember("T1001");
        View root = act.getWindow().getDecorView();
        BroLineChart trans = act.findViewById(R.id.blc_transactionTrendChartt);
        // In the default day view the transaction chart holds six points. The member text is
        // checked only after both the chart and memberInfo have arrived.
        settle(() -> trans.getDatas().length == 6 && act.memberInfo != null);
        assertEquals("赵一(IV1001)", text(root, R.id.tv_invite_name));
        assertEquals("V1(0.60%)", text(root, R.id.hiv_fr));
        assertEquals("服务商", text(root, R.id.tv_member_status));
        assertEquals("1000.00元", text(root, R.id.hiv_month_jyl));

        act.findViewById(R.id.tv_an_month).performClick();
        // Switching to the month view reduces the same chart to two points.
        settle(() -> trans.getDatas().length == 2);
    }

    @Test
    public void aRefusedMemberIsAskedForOnceMore() {
        openMember("T9999");
        standIn.settle();
        // Exactly two reqMemberInfo requests are recorded once the rule settles: the first request
        // and a single repeat after it was refused.
        assertEquals(2, standIn.sent("reqMemberInfo").size());
    }

    @Test
    public void changedLevelIsStoredAndShown() {
        MemberInfoAct act = openMember("T1001");
        settle(() -> act.memberInfo != null);

        act.findViewById(R.id.bt_tochange_userleavel).performClick();
        // The level dialog appears only after an asynchronous step, so the test waits for it
        // before using it.
        settle(() -> dialog(CommomDialog.class) != null);
        Dialog level = dialog(CommomDialog.class);
        level.findViewById(R.id.tv_change_level).performClick();
        // performItemClick takes (view, position, id); row 2 is chosen with no row view. The
        // confirmed result is then shown as V3.
        picker().performItemClick(null, 2, 2);
        level.findViewById(R.id.btn_team_confirm).performClick();
        // The new level is shown only after the server's reply, so the wait is on the displayed
        // text instead of an assertion right after the click.
        settle(() -> "V3(0.55%)".equals(text(act.getWindow().getDecorView(), R.id.hiv_fr)));
    }

    @Test
    public void madeTeamLeaderIsStoredAndShown() {
        MemberInfoAct act = openMember("T1003");
        TextView leader = act.findViewById(R.id.tv_to_opear_teamleader);
        // The button label must reach its upgrade text before the tap, because the same view later
        // changes to the edit label.
        settle(() -> act.memberInfo != null && "升级团长".equals(leader.getText().toString()));

        leader.performClick();
        settle(() -> dialog(CommomMagicalDialog.class) != null);
        Dialog dialog = dialog(CommomMagicalDialog.class);
        assertEquals("升级团长", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_change_level).performClick();
        // Row 1 of the picker is the level that ends up shown as V2.
        picker().performItemClick(null, 1, 1);
        dialog.findViewById(R.id.ctb_ok_teamleader).performClick();
        settle(() -> "修改团长分润".equals(leader.getText().toString()));
        assertEquals("团长", text(act.getWindow().getDecorView(), R.id.tv_member_status));
        assertEquals("V2", text(act.getWindow().getDecorView(), R.id.hiv_tzbhdj));
    }

    /**
     * levels stays null until the presenter calls back, which is what the test's await polls for.
     */
    static class UpgradeLevels extends StandIn.View implements ItocLevelView {
        List<LevelManagementRsBean.DataBean> levels;

        @Override
        public void onLevelDataLoaded(List<LevelManagementRsBean.DataBean> levels) {
            this.levels = levels;
        }
    }

    @Test
    public void upgradeRequestOffersTheLevelsAboveTheMembers() {
        ItocLevelPresenter presenter = new ItocLevelPresenter();
        UpgradeLevels view = new UpgradeLevels();
        // The view has to be attached before the request, so the reply has somewhere to go.
        presenter.attachView(view);
        Map<String, Object> params = new HashMap<>();
        params.put("singleString", "T1002");
        presenter.reqItocLevelData(params);
        StandIn.await(() -> view.levels != null);
        // For member T1002 three levels are offered, and V3 is the first of them.
        assertEquals(3, view.levels.size());
        assertEquals("V3", view.levels.get(0).getVipLevelText());
    }
}
