/*
 * Finds CollectionServeActivity's refresh layout and list view under a root view, and nulls both
 * fields on unbind; there are no click handlers.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionServeActivity_ViewBinding implements Unbinder {
  private CollectionServeActivity target;

  @UiThread
  public CollectionServeActivity_ViewBinding(CollectionServeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionServeActivity_ViewBinding(CollectionServeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view with id listView is stored in the field rv_list.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.listView, "field 'rv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionServeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
