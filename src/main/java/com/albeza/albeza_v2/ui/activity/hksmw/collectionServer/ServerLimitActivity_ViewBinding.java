/*
 * ButterKnife binder that finds the activity's ListView by id in the given view (the window's
 * decor view by default) and assigns it to listView.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class ServerLimitActivity_ViewBinding implements Unbinder {
  private ServerLimitActivity target;

  @UiThread
  public ServerLimitActivity_ViewBinding(ServerLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerLimitActivity_ViewBinding(ServerLimitActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerLimitActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
