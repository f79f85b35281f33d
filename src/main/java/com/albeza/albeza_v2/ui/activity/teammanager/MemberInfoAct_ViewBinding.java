/*
 * Fills MemberInfoAct's fields with views taken by id under a root view: toolbar texts, avatar,
 * status labels, a set of HorizontalItemView rows and four BroLineChart charts. Only the day and
 * month tabs get debounced listeners. Both forward to the same onViewClicked, and those two views
 * are also stored here so unbind() can detach them. Construction must follow setContentView, since
 * a missing id or a wrong view type throws. unbind() nulls every field the constructor set and
 * throws if it is called again.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.view.HorizontalItemView;

/**
 * Looks up the views of MemberInfoAct and sends clicks on the day and month tabs to
 * onViewClicked. unbind undoes both.
 */
public class MemberInfoAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what the repeat check tests.
   */
  private MemberInfoAct target;

  /**
   * Held only so unbind() can remove the day tab's listener after tvAnDay is nulled.
   */
  private View anDayView;

  private View anMonthView;

  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target) {
    // Using the decor view as the root searches the whole window, the toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoAct_ViewBinding(final MemberInfoAct target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivBack is read as a TextView; the view behind iv_back must be one, or castView throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // imageView is cast to CircleImageView; a different type under that id makes the lookup throw.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.flAvatarContainer = Utils.findRequiredViewAsType(source, R.id.fl_avatar_container, "field 'flAvatarContainer'", FrameLayout.class);
    target.ivTeamMemberTocall = Utils.findRequiredViewAsType(source, R.id.iv_team_member_tocall, "field 'ivTeamMemberTocall'", ImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    // Both level-change controls are read as TextView and get no listener from this class.
    target.btTochangeUserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_userleavel, "field 'btTochangeUserleavel'", TextView.class);
    target.btTochangeItocuserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_itocuserleavel, "field 'btTochangeItocuserleavel'", TextView.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    // The description names onViewClicked, and it appears in the exception message if tv_an_day is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    anDayView = view;
    // Both tabs hand the tapped view to onViewClicked, which has to check it to know whether day
    // or month was chosen. The debouncing drops a second tap that comes before the posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    anMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on every view is only looked up and cast; this class sets no content or listener
    // on any of them.
    target.llMemberMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_middle_container, "field 'llMemberMiddleContainer'", LinearLayout.class);
    target.tvPerhouseholeUnit = Utils.findRequiredViewAsType(source, R.id.tv_perhousehole_unit, "field 'tvPerhouseholeUnit'", TextView.class);
    // This is the first of four BroLineChart fields; the other three are blcNewActivationTrend,
    // blcNewComplianceTrendChart and blcTransactionTrendChartt.
    target.blcAverageTransactionTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_averageTransactionTrendChart, "field 'blcAverageTransactionTrendChart'", BroLineChart.class);
    target.tvTransactionChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_chart_unit, "field 'tvTransactionChartUnit'", TextView.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    target.tvYhsfTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhsf_title, "field 'tvYhsfTitle'", TextView.class);
    // The HorizontalItemView rows are plain lookups; this class writes nothing into them.
    target.hivMinimumLevel = Utils.findRequiredViewAsType(source, R.id.hiv_minimum_level, "field 'hivMinimumLevel'", HorizontalItemView.class);
    target.hivProfitProtectTime = Utils.findRequiredViewAsType(source, R.id.hiv_profit_protect_time, "field 'hivProfitProtectTime'", HorizontalItemView.class);
    target.hivTzbhdj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbhdj, "field 'hivTzbhdj'", HorizontalItemView.class);
    target.hivFr = Utils.findRequiredViewAsType(source, R.id.hiv_fr, "field 'hivFr'", HorizontalItemView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
    target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
    target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
    // hivUserLeval, and hivUserLeavel two lines below, are separate fields bound to separate ids,
    // hiv_user_leval and hiv_user_leavel, not aliases of one view.
    target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
    target.hivUserid = Utils.findRequiredViewAsType(source, R.id.hiv_userid, "field 'hivUserid'", HorizontalItemView.class);
    target.hivUserLeavel = Utils.findRequiredViewAsType(source, R.id.hiv_user_leavel, "field 'hivUserLeavel'", HorizontalItemView.class);
    target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
    target.hivMerchantNums = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_nums, "field 'hivMerchantNums'", HorizontalItemView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
    target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    target.hivLjXscgjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_xscgjj_nums, "field 'hivLjXscgjjNums'", HorizontalItemView.class);
    target.hivLjHbxfjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_hbxfjj_nums, "field 'hivLjHbxfjjNums'", HorizontalItemView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.blcNewActivationTrend = Utils.findRequiredViewAsType(source, R.id.blc_newActivationTrend, "field 'blcNewActivationTrend'", BroLineChart.class);
    target.blcNewComplianceTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_newComplianceTrendChart, "field 'blcNewComplianceTrendChart'", BroLineChart.class);
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.tvToOpearTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_to_opear_teamleader, "field 'tvToOpearTeamleader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoAct target = this.target;
    // A repeat call throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's hold on the view tree; any later read of these fields in the
    // activity yields null.
    target.tvTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.imageView = null;
    target.flAvatarContainer = null;
    target.ivTeamMemberTocall = null;
    target.tvInviteName = null;
    target.tvMemberStatus = null;
    target.btTochangeUserleavel = null;
    target.btTochangeItocuserleavel = null;
    target.llSelectDayMonth = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llMemberMiddleContainer = null;
    target.tvPerhouseholeUnit = null;
    target.blcAverageTransactionTrendChart = null;
    target.tvTransactionChartUnit = null;
    target.ivManagerTeamleaderCircle = null;
    target.tvYhsfTitle = null;
    target.hivMinimumLevel = null;
    target.hivProfitProtectTime = null;
    target.hivTzbhdj = null;
    target.hivFr = null;
    target.tvRightTitle = null;
    target.hivRegisterTime = null;
    target.hivRzStatus = null;
    target.hivRzTime = null;
    target.hivUserLeval = null;
    target.hivUserid = null;
    target.hivUserLeavel = null;
    target.hivTeamNums = null;
    target.hivMerchantNums = null;
    target.tvRightCenterTitle = null;
    target.hivMonthJyl = null;
    target.hivTotalJyl = null;
    target.hivLjXscgjjNums = null;
    target.hivLjHbxfjjNums = null;
    target.rlTopCountNum = null;
    target.blcNewActivationTrend = null;
    target.blcNewComplianceTrendChart = null;
    target.blcTransactionTrendChartt = null;
    target.tvToOpearTeamleader = null;

    // The listeners go through the saved anDayView and anMonthView because tvAnDay and tvAnMonth
    // were already nulled above.
    anDayView.setOnClickListener(null);
    anDayView = null;

    anMonthView.setOnClickListener(null);
    anMonthView = null;
  }
}
