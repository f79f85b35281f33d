/*
 * Connects ArrivalRecordFragment to its layout. The constructor finds refreshLayout and rv_list in
 * the source view by id, checks their types and stores them in the fragment, and it fails if
 * either is missing or of the wrong type. unbind clears both references and throws
 * IllegalStateException if it is called a second time, because target has already been set to
 * null.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArrivalRecordFragment_ViewBinding implements Unbinder {
  private ArrivalRecordFragment target;

  @UiThread
  public ArrivalRecordFragment_ViewBinding(ArrivalRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", CommonLinerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrivalRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
