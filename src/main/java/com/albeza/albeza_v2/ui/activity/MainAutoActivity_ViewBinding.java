/*
 * Binds llFrameLayout from the activity's view tree; findRequiredViewAsType fails if the id is
 * missing or has another type. unbind clears the field and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class MainAutoActivity_ViewBinding implements Unbinder {
  private MainAutoActivity target;

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target) {
    // The decor view covers the whole window, so the id is searched in the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target, View source) {
    this.target = target;

    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAutoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrameLayout = null;
  }
}
