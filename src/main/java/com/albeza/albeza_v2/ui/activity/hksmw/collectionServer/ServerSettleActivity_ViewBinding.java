/*
 * Binds the views of ServerSettleActivity's layout to the activity's fields and routes clicks on
 * four of them to the activity's single onClick method. The constructor looks up each view by id,
 * casts it to the field's type, and for the clickable ones keeps a second reference in this
 * object. unbind reverses that: it nulls the activity's fields, removes the four click listeners,
 * and drops the target. The target is the only state shared by both steps, and it must be set when
 * unbind runs.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

public class ServerSettleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks bindings that are already
   * released.
   */
  private ServerSettleActivity target;

  /**
   * The four clickable views are kept here as well as in the activity's fields, because unbind
   * nulls the activity's fields first and still needs these references to detach the listeners.
   */
  private View viewLayoutBankhint;

  private View viewTvZh;

  private View viewTvKhdq;

  private View viewBtnNext;

  @UiThread
  public ServerSettleActivity_ViewBinding(ServerSettleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSettleActivity target = this.target;
    // A second unbind call fails here instead of passing silently, because target is nulled on the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.layoutName = null;
    target.layoutBankhint = null;
    target.tvAccno = null;
    target.layoutCertid = null;
    target.tvBankmobile = null;
    target.layoutBankmobile = null;
    target.tvBankName = null;
    target.tvZh = null;
    target.layoutZh = null;
    target.tvKhdq = null;
    target.layoutKhdq = null;
    target.btnNext = null;

    // Detaching the listeners matters because each anonymous listener captures the activity, and a
    // view that outlives unbind would otherwise keep it reachable.
    viewLayoutBankhint.setOnClickListener(null);
    viewLayoutBankhint = null;
    viewTvZh.setOnClickListener(null);
    viewTvZh = null;
    viewTvKhdq.setOnClickListener(null);
    viewTvKhdq = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }

  @UiThread
  public ServerSettleActivity_ViewBinding(final ServerSettleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class. The quoted description is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    // For clickable views the untyped view is fetched first, so it can be cast into the field and
    // also kept for the listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_bankhint, "field 'layoutBankhint' and method 'onClick'");
    target.layoutBankhint = Utils.castView(view, R.id.layout_bankhint, "field 'layoutBankhint'", LinearLayout.class);
    viewLayoutBankhint = view;
    // The debouncing listener drops rapid repeat clicks. All four views call the same
    // target.onClick, so that method has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tvAccno'", EditText.class);
    target.layoutCertid = Utils.findRequiredViewAsType(source, R.id.layout_certid, "field 'layoutCertid'", LinearLayout.class);
    target.tvBankmobile = Utils.findRequiredViewAsType(source, R.id.tv_bankmobile, "field 'tvBankmobile'", EditText.class);
    target.layoutBankmobile = Utils.findRequiredViewAsType(source, R.id.layout_bankmobile, "field 'layoutBankmobile'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onClick'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    viewTvZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutZh = Utils.findRequiredViewAsType(source, R.id.layout_zh, "field 'layoutZh'", LinearLayout.class);
    // Same pattern as the views above: field, kept reference and debounced click forwarding.
    view = Utils.findRequiredView(source, R.id.tv_khdq, "field 'tvKhdq' and method 'onClick'");
    target.tvKhdq = Utils.castView(view, R.id.tv_khdq, "field 'tvKhdq'", TextView.class);
    viewTvKhdq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutKhdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layoutKhdq'", LinearLayout.class);
    // The next button is cast to CustomButton, so the layout must declare that class for this id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
