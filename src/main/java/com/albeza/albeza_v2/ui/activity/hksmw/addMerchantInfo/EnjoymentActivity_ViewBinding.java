/*
 * Binds EnjoymentActivity's four view fields and sends taps on the open button to onViewClicked
 * through a debouncing listener. The button view is kept in isOpenView so unbind can detach the
 * listener after clearing the fields. unbind throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class EnjoymentActivity_ViewBinding implements Unbinder {
  private EnjoymentActivity target;

  /**
   * Held only so unbind can remove the button's listener.
   */
  private View isOpenView;

  @UiThread
  public EnjoymentActivity_ViewBinding(EnjoymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnjoymentActivity_ViewBinding(final EnjoymentActivity target, View source) {
    this.target = target;

    target.rlSwItem = Utils.findRequiredViewAsType(source, R.id.rl_sw_item, "field 'rlSwItem'", RelativeLayout.class);
    target.tv_left_youxiang = Utils.findRequiredViewAsType(source, R.id.tv_left_youxiang, "field 'tv_left_youxiang'", TextView.class);
    // Found once and then cast, so the same instance is both the btIsopen field and the click
    // source.
    View view = Utils.findRequiredView(source, R.id.bt_isopen, "field 'btIsopen' and method 'onViewClicked'");
    target.btIsopen = Utils.castView(view, R.id.bt_isopen, "field 'btIsopen'", Button.class);
    isOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMerExclusiveAdvert = Utils.findRequiredViewAsType(source, R.id.iv_mer_exclusive_advert, "field 'ivMerExclusiveAdvert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnjoymentActivity target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSwItem = null;
    target.tv_left_youxiang = null;
    target.btIsopen = null;
    target.ivMerExclusiveAdvert = null;

    // Detaching drops the listener's reference to the activity.
    isOpenView.setOnClickListener(null);
    isOpenView = null;
  }
}
