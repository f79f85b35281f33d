/*
 * Assigns four views of PreferentialMainActivity, found by id under a root view, to its fields.
 * unbind() later sets them back to null and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

/**
 * Binds PreferentialMainActivity's views by id. No click bindings are made here; the activity sets
 * its list listener in eventOnClick.
 */
public class PreferentialMainActivity_ViewBinding implements Unbinder {
  private PreferentialMainActivity target;

  @UiThread
  public PreferentialMainActivity_ViewBinding(PreferentialMainActivity target) {
    // Uses the window decor view as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialMainActivity_ViewBinding(PreferentialMainActivity target, View source) {
    this.target = target;

    target.rlayout_head = Utils.findRequiredViewAsType(source, R.id.rlayout_head, "field 'rlayout_head'", RelativeLayout.class);
    // The recyclerView field comes from the id rv_activities; the id, not the field name, decides
    // the view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activities, "field 'recyclerView'", RecyclerView.class);
    target.txt_hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txt_hint'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialMainActivity target = this.target;
    // A second unbind() throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayout_head = null;
    target.recyclerView = null;
    target.txt_hint = null;
    target.listView = null;
  }
}
