package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeamManagerActTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signedIn() {
        UserData.getInstance().setEntity_id("M100001");
        UserData.getInstance().setLevelModel("0");
    }

    /** Opens a screen by its route, as the app does. */
    static <T extends android.app.Activity> T open(String route, Class<T> type, android.os.Bundle extras) {
        ARouter.getInstance().build(route).with(extras).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets delayed work (the list's refresh and its end) run around waiting for cond. */
    static void settle(java.util.function.BooleanSupplier cond) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.await(cond);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String firstMember(ListView list) {
        return ((MemberListRsBean.DataBean) list.getAdapter().getItem(0)).getUserName();
    }

    @Test
    public void listPagesAndFollowsSortAndFilters() {
        TeamManagerAct act = open("/teammanager/TeamManagerAct", TeamManagerAct.class, null);
        ListView list = act.findViewById(R.id.lv_data_team_manager);
        TextView total = act.findViewById(R.id.tv_total_peoplens);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        assertEquals("合计: 11人", total.getText().toString());

        act.refreshLayoutTeam.autoLoadMore();
        settle(() -> list.getAdapter().getCount() == 11);

        act.findViewById(R.id.tv_team_new_sort).performClick();
        ListView options = (ListView) act.dropDownView.getChildAt(0);
        options.performItemClick(null, 2, 2); // 本月交易量降序
        settle(() -> "吴六".equals(firstMember(list)));
        assertEquals("本月交易量降序", ((TextView) act.findViewById(R.id.tv_team_new_sort)).getText().toString());

        act.findViewById(R.id.tv_tofilter).performClick();
        ((RadioGroup) act.findViewById(R.id.rg_filter_auth)).getChildAt(1).performClick(); // 未实名认证
        ((RadioGroup) act.findViewById(R.id.rg_filter_member)).getChildAt(0).performClick(); // 全部
        act.findViewById(R.id.btn_filter_confirm).performClick();
        settle(() -> "合计: 4人".equals(total.getText().toString()));
        assertEquals(4, list.getAdapter().getCount());
    }
}
