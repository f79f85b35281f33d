/*
 * Binds the views of ConsolidatedPaymentActivity to its fields by resource id and routes clicks on
 * three views to its single onClick method. The one-argument constructor searches from the
 * activity window's decor view. Each lookup is required and typed, so a missing id or a mismatched
 * view class throws during construction. unbind nulls every bound field, detaches the three
 * listeners and clears the target. A second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class ConsolidatedPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is what marks the binding as already cleared.
   */
  private ConsolidatedPaymentActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivewHintView;

  private View txtChangeView;

  private View btnTxView;

  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(ConsolidatedPaymentActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(final ConsolidatedPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    // Found once as a plain View and then cast, so one reference serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivew_hint, "field 'ivewHint' and method 'onClick'");
    target.ivewHint = Utils.castView(view, R.id.ivew_hint, "field 'ivewHint'", ImageView.class);
    ivewHintView = view;
    // The debouncing listener drops a rapid repeat tap, so the activity's onClick, which may start
    // a network request, runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClick'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtQrcodeAmount = Utils.findRequiredViewAsType(source, R.id.txt_qrcode_amount, "field 'txtQrcodeAmount'", TextView.class);
    target.txtSwiperAmount = Utils.findRequiredViewAsType(source, R.id.txt_swiper_amount, "field 'txtSwiperAmount'", TextView.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Cast to Button to match the activity's field type. A different view class under this id
    // fails here.
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onClick'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts are the ones the activity hides in initView and reveals after a successful
    // load.
    target.layoutHeadcontent = Utils.findRequiredViewAsType(source, R.id.layout_headcontent, "field 'layoutHeadcontent'", LinearLayout.class);
    target.layoutMiddlecontent = Utils.findRequiredViewAsType(source, R.id.layout_middlecontent, "field 'layoutMiddlecontent'", LinearLayout.class);
    target.txtListhint = Utils.findRequiredViewAsType(source, R.id.txt_listhint, "field 'txtListhint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsolidatedPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.txtAmount = null;
    target.ivewHint = null;
    target.txtChange = null;
    target.txtQrcodeAmount = null;
    target.txtSwiperAmount = null;
    target.layoutWithdraw = null;
    target.listView = null;
    target.btnTx = null;
    target.layoutHeadcontent = null;
    target.layoutMiddlecontent = null;
    target.txtListhint = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity alive.
    ivewHintView.setOnClickListener(null);
    ivewHintView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
  }
}
