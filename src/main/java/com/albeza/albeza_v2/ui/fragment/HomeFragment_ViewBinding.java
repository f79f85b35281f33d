/*
 * Connects a HomeFragment to its layout. The constructor fills eight view fields and routes taps
 * on two views to the fragment's onViewClicked. unbind clears the fields and the listeners, and it
 * can run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2_hksmw.R;

/**
 * Binds the fragment's views and its clicks. All views are required, so a missing id fails while
 * binding rather than later.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is nulled at the start of unbind, so a second unbind finds null and
   * throws.
   */
  private HomeFragment target;

  /**
   * The two views that take clicks. Neither has a fragment field, so these references are the only
   * way unbind can remove their listeners.
   */
  private View viewIvHomeTofilter;
  private View viewTvHomeTodayTofilter;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.amtvNoticesContent = Utils.findRequiredViewAsType(source, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
    target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    target.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
    target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The description names only the method, so a missing iv_home_tofilter reports that
    // onViewClicked needed it. Both this view and tv_home_today_tofilter call the same method, and
    // the fragment can tell them apart only from p0.
    view = Utils.findRequiredView(source, R.id.iv_home_tofilter, "method 'onViewClicked'");
    viewIvHomeTofilter = view;
    // The debouncing listener shares one enabled flag with every other such listener, so a second
    // tap in the same frame on either view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_today_tofilter, "method 'onViewClicked'");
    viewTvHomeTodayTofilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amtvNoticesContent = null;
    target.gvShop = null;
    target.layoutHomeNoticesView = null;
    target.tvNoticesContent = null;
    target.llScrollNoticeContainer = null;
    target.llContainer = null;
    target.llRoot = null;
    target.titlebar = null;

    // Each listener holds the fragment, so detaching it keeps a view that outlives the binding
    // from calling into the fragment.
    viewIvHomeTofilter.setOnClickListener(null);
    viewIvHomeTofilter = null;
    viewTvHomeTodayTofilter.setOnClickListener(null);
    viewTvHomeTodayTofilter = null;
  }
}
