/*
 * ButterKnife binding for the signing screen. The constructor finds each required view under the
 * given root and assigns it to the activity's fields. It also routes both buttons to
 * target.onClick through debounced listeners. unbind nulls those fields and detaches the
 * listeners, and it can run only once.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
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

public class AddEntitySignActivity_ViewBinding implements Unbinder {
  private AddEntitySignActivity target;

  private View ctbCancelView;

  private View ctbNextView;

  @UiThread
  public AddEntitySignActivity_ViewBinding(AddEntitySignActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntitySignActivity_ViewBinding(final AddEntitySignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field in the error message.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    target.tvSignHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tvSignHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onClick'");
    target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    // Kept so unbind can detach this listener later.
    ctbCancelView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_next, "field 'ctbNext' and method 'onClick'");
    target.ctbNext = Utils.castView(view, R.id.ctb_next, "field 'ctbNext'", CustomButton.class);
    ctbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntitySignActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.writeLayout = null;
    target.tvSignHint = null;
    target.ctbCancel = null;
    target.ctbNext = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listeners drops their references to the activity.
    ctbCancelView.setOnClickListener(null);
    ctbCancelView = null;
    ctbNextView.setOnClickListener(null);
    ctbNextView = null;
  }
}
