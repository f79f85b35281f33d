/*
 * Binds PreferentialDetailActivity's annotated view fields to views from its layout, and undoes
 * that binding. The constructor looks up each required view under the source view and assigns it
 * to the matching activity field. It also attaches a debounced listener to the order-detail row
 * that forwards taps to the activity's onClick. unbind clears those fields and the listener, and
 * it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class PreferentialDetailActivity_ViewBinding implements Unbinder {
  private PreferentialDetailActivity activity;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View rlUsedOrderDetailView;

  @UiThread
  public PreferentialDetailActivity_ViewBinding(PreferentialDetailActivity target) {
    // The activity form uses the window's decor view as the lookup root, so the content view must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialDetailActivity_ViewBinding(final PreferentialDetailActivity activity,
      View source) {
    this.activity = activity;

    // Each findRequiredViewAsType call throws when the id is absent or the view has another type,
    // and the quoted field name appears in the error message.
    activity.llIamgeLayout = Utils.findRequiredViewAsType(source, R.id.ll_iamge_layout, "field 'llIamgeLayout'", RelativeLayout.class);
    activity.tvPreferAmount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tvPreferAmount'", TextView.class);
    activity.tvRightGlj = Utils.findRequiredViewAsType(source, R.id.tv_right_glj, "field 'tvRightGlj'", TextView.class);
    activity.llEmployExpireLayout = Utils.findRequiredViewAsType(source, R.id.ll_employ_expire_layout, "field 'llEmployExpireLayout'", LinearLayout.class);
    activity.tvTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'tvTypeName'", TextView.class);
    activity.tvEmployAmount = Utils.findRequiredViewAsType(source, R.id.tv_employ_amount, "field 'tvEmployAmount'", TextView.class);
    activity.tvEmployYsy = Utils.findRequiredViewAsType(source, R.id.tv_employ_ysy, "field 'tvEmployYsy'", TextView.class);
    activity.tvEmployJbh = Utils.findRequiredViewAsType(source, R.id.tv_employ_jbh, "field 'tvEmployJbh'", TextView.class);
    activity.tvEmploySysm = Utils.findRequiredViewAsType(source, R.id.tv_employ_sysm, "field 'tvEmploySysm'", TextView.class);
    activity.tvEmployGetTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_get_time, "field 'tvEmployGetTime'", TextView.class);
    activity.tvEmployEndTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_end_time, "field 'tvEmployEndTime'", TextView.class);
    activity.llUsedLayout = Utils.findRequiredViewAsType(source, R.id.ll_used_layout, "field 'llUsedLayout'", LinearLayout.class);
    activity.tvUsedYsy = Utils.findRequiredViewAsType(source, R.id.tv_used_ysy, "field 'tvUsedYsy'", TextView.class);
    activity.tvUsedJbh = Utils.findRequiredViewAsType(source, R.id.tv_used_jbh, "field 'tvUsedJbh'", TextView.class);
    activity.tvUsedSysm = Utils.findRequiredViewAsType(source, R.id.tv_used_sysm, "field 'tvUsedSysm'", TextView.class);
    View view;
    // The order row is fetched untyped first, so the same View can be cast into the field and also
    // kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail' and method 'onClick'");
    activity.rlUsedOrderDetail = Utils.castView(view, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail'", RelativeLayout.class);
    rlUsedOrderDetailView = view;
    // The debouncing listener suppresses rapid repeat clicks before delegating to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tvUsedOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_used_order_detail, "field 'tvUsedOrderDetail'", TextView.class);
    activity.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialDetailActivity target = activity;
    // A null activity means unbind has already run, so a second call throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.llIamgeLayout = null;
    target.tvPreferAmount = null;
    target.tvRightGlj = null;
    target.llEmployExpireLayout = null;
    target.tvTypeName = null;
    target.tvEmployAmount = null;
    target.tvEmployYsy = null;
    target.tvEmployJbh = null;
    target.tvEmploySysm = null;
    target.tvEmployGetTime = null;
    target.tvEmployEndTime = null;
    target.llUsedLayout = null;
    target.tvUsedYsy = null;
    target.tvUsedJbh = null;
    target.tvUsedSysm = null;
    target.rlUsedOrderDetail = null;
    target.tvUsedOrderDetail = null;
    target.tvUsedTime = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlUsedOrderDetailView.setOnClickListener(null);
    rlUsedOrderDetailView = null;
  }
}
