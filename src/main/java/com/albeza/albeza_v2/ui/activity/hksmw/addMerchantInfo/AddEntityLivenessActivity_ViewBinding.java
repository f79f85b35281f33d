/*
 * Binds seven views of the liveness step into the activity's fields and passes taps on the camera
 * button to the activity's onClick through a debouncing listener. That button is stored both in
 * the activity field and in cameraButtonView, so unbind can remove its listener after the field is
 * cleared. Construction throws if any id is missing or its view has another type, and unbind
 * throws if it is called twice.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

/** Binds the liveness screen's views to its fields and the camera button to onClick. */
public class AddEntityLivenessActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private AddEntityLivenessActivity target;

  private View cameraButtonView;

  @UiThread
  public AddEntityLivenessActivity_ViewBinding(AddEntityLivenessActivity target) {
    // Looks up from the decor view, so the layout must be set before this runs or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntityLivenessActivity_ViewBinding(final AddEntityLivenessActivity target, View source) {
    this.target = target;

    View view;
    target.tvIncomeChooseimageType = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_type, "field 'tvIncomeChooseimageType'", TextView.class);
    target.iconIncomeChooseimageContent = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_content, "field 'iconIncomeChooseimageContent'", ImageView.class);
    // The view is found by the camera button id whatever the field is called; the field name only
    // appears in the error text.
    view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoAlbum' and method 'onClick'");
    target.btnIncomeChooseimageIntoAlbum = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoAlbum'", CustomButton.class);
    cameraButtonView = view;
    // Debounced, so repeated taps before the main thread re-enables clicks do not run onClick
    // again; the listener also captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconIncomeChooseimageExample2 = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_example2, "field 'iconIncomeChooseimageExample2'", ImageView.class);
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or construction
    // throws.
    target.tvIncomeChooseimageDescContent = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_desc_content, "field 'tvIncomeChooseimageDescContent'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntityLivenessActivity target = this.target;
    // The target reference is cleared first, so a second call fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeChooseimageType = null;
    target.iconIncomeChooseimageContent = null;
    target.btnIncomeChooseimageIntoAlbum = null;
    target.iconIncomeChooseimageExample2 = null;
    target.tvIncomeChooseimageDescContent = null;
    target.llButton = null;
    target.tvItemRemark = null;

    // Dropping the listener releases the button's indirect reference to the activity.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
  }
}
