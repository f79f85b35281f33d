/*
 * Finds BindingMachineActivity's device title and no-data views under a root view, and clears both
 * fields on unbind; there are no click handlers.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class BindingMachineActivity_ViewBinding implements Unbinder {
  private BindingMachineActivity target;

  @UiThread
  public BindingMachineActivity_ViewBinding(BindingMachineActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingMachineActivity_ViewBinding(BindingMachineActivity target, View source) {
    this.target = target;

    target.tv_dev_title = Utils.findRequiredViewAsType(source, R.id.tv_dev_title, "field 'tv_dev_title'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingMachineActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dev_title = null;
    target.llNodata = null;
  }
}
