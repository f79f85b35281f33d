/*
 * Binds MyCreditCardActivity's list and new-card button from the layout and forwards button clicks
 * to onViewClicked through a debouncing listener. The button view is kept so unbind can remove its
 * listener; unbind nulls the fields and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class MyCreditCardActivity_ViewBinding implements Unbinder {
  private MyCreditCardActivity target;

  private View addButtonView;

  @UiThread
  public MyCreditCardActivity_ViewBinding(MyCreditCardActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditCardActivity_ViewBinding(final MyCreditCardActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_card, "field 'btn_new_card' and method 'onViewClicked'");
    target.btn_new_card = Utils.castView(view, R.id.btn_new_card, "field 'btn_new_card'", Button.class);
    addButtonView = view;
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
    MyCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn_new_card = null;

    // Removing the listener drops the reference to the activity that it captured.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
