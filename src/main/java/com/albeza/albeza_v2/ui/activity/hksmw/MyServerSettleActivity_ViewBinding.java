/*
 * Connects MyServerSettleActivity to its layout by finding ten required views under the window's
 * decor view and storing them in the activity's fields. No listeners are attached here, because
 * the activity sets its own in eventOnClick. unbind nulls every field and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class MyServerSettleActivity_ViewBinding implements Unbinder {
  private MyServerSettleActivity target;

  @UiThread
  public MyServerSettleActivity_ViewBinding(MyServerSettleActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServerSettleActivity_ViewBinding(MyServerSettleActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in its text if the id is missing or has a
    // different view type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_accno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tv_accno'", EditText.class);
    target.layout_khdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layout_khdq'", LinearLayout.class);
    target.tv_khdq = Utils.findRequiredViewAsType(source, R.id.tv_khdq, "field 'tv_khdq'", TextView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.txtBankHint = Utils.findRequiredViewAsType(source, R.id.txt_bankhint, "field 'txtBankHint'", TextView.class);
    target.llCardInfoRoot = Utils.findRequiredViewAsType(source, R.id.llCardInfoRoot, "field 'llCardInfoRoot'", LinearLayout.class);
    target.tvCardTip = Utils.findRequiredViewAsType(source, R.id.tvCardTip, "field 'tvCardTip'", TextView.class);
    // This line is bound as a plain View because the activity only toggles its visibility.
    target.viewLineKhdq = Utils.findRequiredView(source, R.id.view_line_khdq, "field 'viewLineKhdq'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServerSettleActivity target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the binding from keeping the old views reachable through the
    // activity.
    target.tv_name = null;
    target.tv_accno = null;
    target.layout_khdq = null;
    target.tv_khdq = null;
    target.tv_zh = null;
    target.btn_next = null;
    target.txtBankHint = null;
    target.llCardInfoRoot = null;
    target.tvCardTip = null;
    target.viewLineKhdq = null;
  }
}
