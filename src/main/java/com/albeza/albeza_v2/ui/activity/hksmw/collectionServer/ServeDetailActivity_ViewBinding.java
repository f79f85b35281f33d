/*
 * Finds ServeDetailActivity's toolbar, title texts, six HorizontalItemView sections, a description
 * text and two buttons under a root view, and assigns them to the activity's fields. Taps on the
 * sections and on both buttons all go to the same onClick. Each clickable view is also held here
 * so that unbind() can take its listener off after the activity's fields are nulled. Lookups throw
 * if an id is missing or the view has another type, so the layout must be in place before the
 * constructor runs.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.view.HorizontalItemView;

/**
 * Binds ServeDetailActivity's views; the six sections, the cancel and the submit button go to its
 * onClick. unbind() clears them and may run only once.
 */
public class ServeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); its null value is the guard against a second unbind().
   */
  private ServeDetailActivity target;
  /**
   * These eight fields mirror the clickable views and exist only so unbind() can remove their
   * listeners.
   */
  private View viewServeDetailOperateInfo;
  private View viewServeDetailBasicInfo;
  private View viewServeDetailAccountInfo;
  private View viewServeDetailServeRate;
  private View viewServeDetailServeLimit;
  private View viewServeDetailCertificate;
  private View viewServeDetailServeCancel;
  private View viewBtnStep1IncomeNextStep;

  @UiThread
  public ServeDetailActivity_ViewBinding(ServeDetailActivity target) {
    // Defaults the search root to the window decor view, which covers the toolbar as well as the
    // content area; setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServeDetailActivity_ViewBinding(final ServeDetailActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is cast to TextView, so the view behind iv_back must be a TextView or a subclass, or
    // castView throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable view goes through the same four steps: it is looked up, cast into the
    // activity field, remembered here, and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo' and method 'onClick'");
    target.serveDetailOperateInfo = Utils.castView(view, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo'", HorizontalItemView.class);
    viewServeDetailOperateInfo = view;
    // Every listener calls the same onClick with the tapped view, so onClick has to branch on that
    // view to tell the eight sources apart. DebouncingOnClickListener drops a tap that arrives
    // before the re-enable posted after the previous tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo' and method 'onClick'");
    target.serveDetailBasicInfo = Utils.castView(view, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo'", HorizontalItemView.class);
    viewServeDetailBasicInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo' and method 'onClick'");
    target.serveDetailAccountInfo = Utils.castView(view, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo'", HorizontalItemView.class);
    viewServeDetailAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate' and method 'onClick'");
    target.serveDetailServeRate = Utils.castView(view, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate'", HorizontalItemView.class);
    viewServeDetailServeRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit' and method 'onClick'");
    target.serveDetailServeLimit = Utils.castView(view, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit'", HorizontalItemView.class);
    viewServeDetailServeLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_certificate, "field 'serveDetailCertificate' and method 'onClick'");
    target.serveDetailCertificate = Utils.castView(view, R.id.serve_detail_certificate, "field 'serveDetailCertificate'", HorizontalItemView.class);
    viewServeDetailCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description text only gets looked up; it gets no listener.
    target.serveDetailServeDescribe = Utils.findRequiredViewAsType(source, R.id.serve_detail_serve_describe, "field 'serveDetailServeDescribe'", TextView.class);
    // The cancel button is a CustomButton; castView throws if the layout holds another type under
    // serve_detail_serve_cancel.
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel' and method 'onClick'");
    target.serveDetailServeCancel = Utils.castView(view, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel'", CustomButton.class);
    viewServeDetailServeCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here btnStep1IncomeNextStep is filled from btn_step1_income_next_step. The lookup is by id,
    // so the field name has no effect on which view is bound.
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    viewBtnStep1IncomeNextStep = view;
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
    ServeDetailActivity target = this.target;
    // IllegalStateException on a repeat call, because this.target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target is used from here on; this.target is already null.
    target.ivBack = null;
    target.tvRightCenterTitle = null;
    target.toolbar = null;
    target.tvRightTitle = null;
    target.tvTitle = null;
    target.serveDetailOperateInfo = null;
    target.serveDetailBasicInfo = null;
    target.serveDetailAccountInfo = null;
    target.serveDetailServeRate = null;
    target.serveDetailServeLimit = null;
    target.serveDetailCertificate = null;
    target.serveDetailServeDescribe = null;
    target.serveDetailServeCancel = null;
    target.btnStep1IncomeNextStep = null;

    // Detaching each listener drops the reference chain from the view to the listener to the
    // activity.
    viewServeDetailOperateInfo.setOnClickListener(null);
    viewServeDetailOperateInfo = null;
    viewServeDetailBasicInfo.setOnClickListener(null);
    viewServeDetailBasicInfo = null;
    viewServeDetailAccountInfo.setOnClickListener(null);
    viewServeDetailAccountInfo = null;
    viewServeDetailServeRate.setOnClickListener(null);
    viewServeDetailServeRate = null;
    viewServeDetailServeLimit.setOnClickListener(null);
    viewServeDetailServeLimit = null;
    viewServeDetailCertificate.setOnClickListener(null);
    viewServeDetailCertificate = null;
    viewServeDetailServeCancel.setOnClickListener(null);
    viewServeDetailServeCancel = null;
    viewBtnStep1IncomeNextStep.setOnClickListener(null);
    viewBtnStep1IncomeNextStep = null;
  }
}
