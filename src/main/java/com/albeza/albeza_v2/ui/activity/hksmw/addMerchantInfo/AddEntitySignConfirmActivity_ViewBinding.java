/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor finds
 * the preview image and confirm button in the source view and attaches a debouncing listener that
 * forwards clicks to onClick. unbind clears those references and the listener.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_hksmw.R;

public class AddEntitySignConfirmActivity_ViewBinding implements Unbinder {
  private AddEntitySignConfirmActivity target;

  private View cubSingComfirmView;

  @UiThread
  public AddEntitySignConfirmActivity_ViewBinding(AddEntitySignConfirmActivity target) {
    // Uses the window's decor view as the source, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntitySignConfirmActivity_ViewBinding(final AddEntitySignConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.iconIncomeSignContent = Utils.findRequiredViewAsType(source, R.id.icon_income_sign_content, "field 'iconIncomeSignContent'", CustomRoundAngleImageView.class);
    view = Utils.findRequiredView(source, R.id.cub_sing_comfirm, "field 'cubSingComfirm' and method 'onClick'");
    target.cubSingComfirm = Utils.castView(view, R.id.cub_sing_comfirm, "field 'cubSingComfirm'", CustomButton.class);
    cubSingComfirmView = view;
    // The debouncing listener passes clicks that pass its check on to the activity's onClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntitySignConfirmActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIncomeSignContent = null;
    target.cubSingComfirm = null;

    cubSingComfirmView.setOnClickListener(null);
    cubSingComfirmView = null;
  }
}
