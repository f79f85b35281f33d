/*
 * Wires QueryProductActivity to its layout with ButterKnife helpers. The constructor finds each
 * view by id, casts it to the field's type and assigns it, and attaches a debounced click listener
 * to five views that all forward to the activity's onClick. It keeps references to those five
 * views so that unbind can detach their listeners. unbind then nulls every bound field and may be
 * called only once.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueryProductActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private QueryProductActivity target;

  /**
   * The five view fields hold the click sources only so unbind can remove their listeners later.
   */
  private View viewBtnScanCode;

  private View viewCbXy;

  private View viewBtnBindtoolNext;

  private View viewRlMerType;

  private View viewTvXieyiUser;

  @UiThread
  public QueryProductActivity_ViewBinding(QueryProductActivity target) {
    // Binds against the window's decor view, so every id must be present somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryProductActivity_ViewBinding(final QueryProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the description string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_content, "field 'relativeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lrtIntoCode = Utils.findRequiredViewAsType(source, R.id.lrt_into_code, "field 'lrtIntoCode'", EditText.class);
    // Clickable views are looked up and then cast in two steps, because the same view serves both
    // as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
    target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", ImageView.class);
    viewBtnScanCode = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to onClick,
    // which then dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCodeApply = Utils.findRequiredViewAsType(source, R.id.ll_code_apply, "field 'llCodeApply'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFailedTips = Utils.findRequiredViewAsType(source, R.id.tv_failed_tips, "field 'tvFailedTips'", TextView.class);
    target.rlNoConnect = Utils.findRequiredViewAsType(source, R.id.rl_no_connect, "field 'rlNoConnect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onClick'");
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    viewCbXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_user, "field 'tvXieyiUser' and method 'onClick'");
    target.tvXieyiUser = Utils.castView(view, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    viewTvXieyiUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bindtool_next, "field 'btnBindtoolNext' and method 'onClick'");
    target.btnBindtoolNext = Utils.castView(view, R.id.btn_bindtool_next, "field 'btnBindtoolNext'", CustomButton.class);
    viewBtnBindtoolNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLvcontainer = Utils.findRequiredViewAsType(source, R.id.rl_lvcontainer, "field 'rlLvcontainer'", RelativeLayout.class);
    target.tvMerchantTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type_value, "field 'tvMerchantTypeValue'", TextView.class);
    // rl_mer_type has no activity field, so it is only looked up to receive the click listener
    // that opens the merchant-type picker.
    view = Utils.findRequiredView(source, R.id.rl_mer_type, "method 'onClick'");
    viewRlMerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryProductActivity target = this.target;
    // A second call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail fast before any field is touched again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.relativeLayout = null;
    target.toolbar = null;
    target.lrtIntoCode = null;
    target.btnScanCode = null;
    target.llCodeApply = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tvFailedTips = null;
    target.rlNoConnect = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;
    target.btnBindtoolNext = null;
    target.rlLvcontainer = null;
    target.tvMerchantTypeValue = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point back to the activity.
    viewBtnScanCode.setOnClickListener(null);
    viewBtnScanCode = null;
    viewCbXy.setOnClickListener(null);
    viewCbXy = null;
    viewTvXieyiUser.setOnClickListener(null);
    viewTvXieyiUser = null;
    viewBtnBindtoolNext.setOnClickListener(null);
    viewBtnBindtoolNext = null;
    viewRlMerType.setOnClickListener(null);
    viewRlMerType = null;
  }
}
