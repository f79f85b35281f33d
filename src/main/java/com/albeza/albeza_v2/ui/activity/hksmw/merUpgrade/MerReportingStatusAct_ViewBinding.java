/*
 * Binds seven views of MerReportingStatusAct's layout to its fields, with no click listeners, and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view has another
 * class. A second unbind throws, because the target is cleared on the first call.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.merUpgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public class MerReportingStatusAct_ViewBinding implements Unbinder {
  private MerReportingStatusAct target;

  @UiThread
  public MerReportingStatusAct_ViewBinding(MerReportingStatusAct target) {
    // The decor view is the search root, so this constructor needs the activity's content view
    // already in place.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MerReportingStatusAct target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once these fields are nulled, any later callback such as onMerchantStatusLoaded would find
    // them null if it reached the activity.
    target.tv_mer_status = null;
    target.shapeLlReportingBg = null;
    target.ivReportingStatus = null;
    target.tvReportingStatus = null;
    target.tvMerStatusMsg = null;
    target.llFailMsg = null;
    target.tvFileMsg = null;
  }

  @UiThread
  public MerReportingStatusAct_ViewBinding(MerReportingStatusAct target, View source) {
    this.target = target;

    target.tv_mer_status = Utils.findRequiredViewAsType(source, R.id.tv_mer_status, "field 'tv_mer_status'", TextView.class);
    // The background container must be a ShapeLinearLayout in the layout, since the cast here
    // fails for any other class.
    target.shapeLlReportingBg = Utils.findRequiredViewAsType(source, R.id.shape_ll_reporting_bg, "field 'shapeLlReportingBg'", ShapeLinearLayout.class);
    target.ivReportingStatus = Utils.findRequiredViewAsType(source, R.id.iv_reporting_status, "field 'ivReportingStatus'", ImageView.class);
    target.tvReportingStatus = Utils.findRequiredViewAsType(source, R.id.tv_reporting_status, "field 'tvReportingStatus'", TextView.class);
    target.tvMerStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_mer_status_msg, "field 'tvMerStatusMsg'", TextView.class);
    target.llFailMsg = Utils.findRequiredViewAsType(source, R.id.ll_fail_msg, "field 'llFailMsg'", LinearLayout.class);
    target.tvFileMsg = Utils.findRequiredViewAsType(source, R.id.tv_file_msg, "field 'tvFileMsg'", TextView.class);
  }
}
