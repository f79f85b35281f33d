/*
 * ButterKnife binding for SettingActivity that finds the two labels and five clickable rows in the
 * given root and assigns the labels to the activity's package-visible fields. Every row click is
 * forwarded to onViewClicked. Each clickable view is kept in a field so unbind can detach its
 * listener. unbind works once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View aboutMeView;

  private View modifyPayPwdView;

  private View modifyPhoneView;

  private View modifyPwdView;

  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, views are looked up from the window decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a
    // layout mismatch fails at bind time rather than on first use.
    target.tvModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_paypwd, "field 'tvModifyPaypwd'", TextView.class);
    target.tv_about_aboutme = Utils.findRequiredViewAsType(source, R.id.tv_about_aboutme, "field 'tv_about_aboutme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    modifyPwdView = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_phone, "method 'onViewClicked'");
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_paypwd, "method 'onViewClicked'");
    modifyPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_aboutme, "method 'onViewClicked'");
    aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tologinout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyPaypwd = null;
    target.tv_about_aboutme = null;

    // Listeners are removed before the references are dropped, since each listener captures the
    // activity.
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPayPwdView.setOnClickListener(null);
    modifyPayPwdView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
