/*
 * Connects VipFragment's annotated fields to views in the inflated layout and wires the refresh
 * area's click to VipFragment.onClick through a debounced listener. The constructor looks up each
 * required view by id and throws an exception naming the field if a view is missing or has the
 * wrong type. unbind reverses this and may be called only once.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hksmw.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are cleared.
   */
  private View viewRefreshWeb;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.web_view_pgbar = Utils.findRequiredViewAsType(source, R.id.web_view_pgbar, "field 'web_view_pgbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    // Looked up as a plain View first because it serves both the field and the click binding; the
    // cast then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_refresh_web, "field 'rl_refresh_web' and method 'onClick'");
    target.rl_refresh_web = Utils.castView(view, R.id.rl_refresh_web, "field 'rl_refresh_web'", RelativeLayout.class);
    viewRefreshWeb = view;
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
    VipFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.web_view_pgbar = null;
    target.webView = null;
    target.ivRefresh = null;
    target.rl_refresh_web = null;

    viewRefreshWeb.setOnClickListener(null);
    viewRefreshWeb = null;
  }
}
