/*
 * Assigns each of PreferentialActivity's view fields from its layout by id, and clears them again
 * on unbind. No click listeners are wired here; the activity sets the tip listeners itself in
 * eventOnClick. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form accepts any root view that contains these ids.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_hksmw.R;

public class PreferentialActivity_ViewBinding implements Unbinder {
  private PreferentialActivity target;

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class raises an error naming
    // the field, so the layout and the fields must stay in step.
    target.linearLayoutHeadBg = Utils.findRequiredViewAsType(source, R.id.layout_head_bg, "field 'linearLayoutHeadBg'", LinearLayout.class);
    target.layout_guli_diyong = Utils.findRequiredViewAsType(source, R.id.layout_guli_diyong, "field 'layout_guli_diyong'", LinearLayout.class);
    target.layout_manyi = Utils.findRequiredViewAsType(source, R.id.layout_manyi, "field 'layout_manyi'", LinearLayout.class);
    target.tv_prefer_amount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tv_prefer_amount'", TextView.class);
    target.iv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.iv_prefer_tip, "field 'iv_prefer_tip'", ImageView.class);
    target.tv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.tv_prefer_tip, "field 'tv_prefer_tip'", TextView.class);
    target.txt_type_name = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txt_type_name'", TextView.class);
    target.tv_prefer_all_amount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_all_amount, "field 'tv_prefer_all_amount'", TextView.class);
    target.tv_prefer_canback_amount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_canback_amount, "field 'tv_prefer_canback_amount'", TextView.class);
    target.txt_unit_rmb = Utils.findRequiredViewAsType(source, R.id.txt_unit_rmb, "field 'txt_unit_rmb'", TextView.class);
    target.txt_unit_zhang = Utils.findRequiredViewAsType(source, R.id.txt_unit_zhang, "field 'txt_unit_zhang'", TextView.class);
    // The slidingTabLayout field is bound from the details_tab_layout id, whose name differs from
    // the field's.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialActivity target = this.target;
    // Unbind works only once: the target reference is nulled first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them after
    // unbind fails.
    target.linearLayoutHeadBg = null;
    target.layout_guli_diyong = null;
    target.layout_manyi = null;
    target.tv_prefer_amount = null;
    target.iv_prefer_tip = null;
    target.tv_prefer_tip = null;
    target.txt_type_name = null;
    target.tv_prefer_all_amount = null;
    target.tv_prefer_canback_amount = null;
    target.txt_unit_rmb = null;
    target.txt_unit_zhang = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
