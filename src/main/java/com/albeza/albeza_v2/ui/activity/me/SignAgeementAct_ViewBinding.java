/*
 * ButterKnife binding for SignAgeementAct that fills the hint label and writing-layout fields. For
 * the clean, hint and upload views it both assigns the typed field and forwards clicks to
 * onViewClicked. Those three views are also held here, so unbind can remove their listeners and
 * clear every field. A second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class SignAgeementAct_ViewBinding implements Unbinder {
  private SignAgeementAct target;

  private View cleanView;

  private View hintView;

  private View uploadView;

  @UiThread
  public SignAgeementAct_ViewBinding(SignAgeementAct target) {
    // Defaults the lookup root to the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAgeementAct_ViewBinding(final SignAgeementAct target, View source) {
    this.target = target;

    View view;
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler. castView then checks the type and
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    cleanView = view;
    // Debouncing ignores a repeat click until the previous one's reset has run, so one tap starts
    // at most one submit or reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onViewClicked'");
    target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAgeementAct target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHint = null;
    target.writeLayout = null;
    target.tvClean = null;
    target.ivHint = null;
    target.btnUpload = null;

    // Listeners are detached before the view references are dropped, since each listener holds the
    // activity.
    cleanView.setOnClickListener(null);
    cleanView = null;
    hintView.setOnClickListener(null);
    hintView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
