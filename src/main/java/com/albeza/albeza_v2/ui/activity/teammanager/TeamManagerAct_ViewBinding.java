/*
 * Fills TeamManagerAct's view fields by looking up ids under a root view; the views include a
 * list, a SmartRefreshLayout and two DropDownView instances. No listeners are attached here, so
 * this class keeps no views of its own. unbind() therefore only nulls the activity's fields. Each
 * lookup throws when its id is absent or the view has the wrong type, so the layout must exist
 * before construction.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Looks up the views of TeamManagerAct. unbind undoes it.
 */
public class TeamManagerAct_ViewBinding implements Unbinder {
  /**
   * The only state this binding keeps; it is null after unbind().
   */
  private TeamManagerAct target;

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target) {
    // The root is the window decor view, which covers the toolbar as well as the content;
    // setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target, View source) {
    this.target = target;

    target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvTeamNewSort = Utils.findRequiredViewAsType(source, R.id.tv_team_new_sort, "field 'tvTeamNewSort'", TextView.class);
    target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    // iv_back is cast to TextView, so the view with that id must be a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // The list is a plain ListView; this class sets no adapter or listener on it.
    target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", ListView.class);
    target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
    target.rlAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rl_avatar_container, "field 'rlAvatarContainer'", RelativeLayout.class);
    target.ctvMySuperior = Utils.findRequiredViewAsType(source, R.id.ctv_mySuperior, "field 'ctvMySuperior'", ColorTextView.class);
    target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    // The view under refreshLayout_team must be the SmartRefreshLayout class from the
    // com.scwang.smart library, or castView throws.
    target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
    // The two DropDownView fields come from distinct ids, drop_down_view and
    // drop_down_filter_view.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagerAct target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the view tree be collected; later reads of these fields in the activity yield
    // null.
    target.tvTosetShareLeval = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvTeamNewSort = null;
    target.tvActSortType = null;
    target.tvRightCenterTitle = null;
    target.tvActFilterData = null;
    target.imageView = null;
    target.tvInviteName = null;
    target.idToCall = null;
    target.ivBack = null;
    target.lvDataTeamManager = null;
    target.llTopInforContainer = null;
    target.rlAvatarContainer = null;
    target.ctvMySuperior = null;
    target.tvTotalPeoplens = null;
    target.tvTofilter = null;
    target.toolbar = null;
    target.ivManagerTeamleaderCircle = null;
    target.refreshLayoutTeam = null;
    target.dropDownView = null;
    target.dropDownFilterView = null;
  }
}
