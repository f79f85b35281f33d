/*
 * Connects ShowCardImgActivity's bound fields to the views under a given root, and sends clicks on
 * the camera and album buttons to its onClick. The constructor looks up each id and fails if a
 * view is missing or has the wrong type. unbind undoes all of this by clearing the fields and both
 * click listeners; it can succeed only once per instance.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

public class ShowCardImgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private ShowCardImgActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's fields have been nulled.
   */
  private View cameraButtonView;

  private View albumButtonView;

  @UiThread
  public ShowCardImgActivity_ViewBinding(ShowCardImgActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCardImgActivity_ViewBinding(final ShowCardImgActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field given in the string if the id is absent or
    // the type does not match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIncomeChooseimagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_photo, "field 'tvIncomeChooseimagePhoto'", TextView.class);
    target.iconIncomeChooseimageContent = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_content, "field 'iconIncomeChooseimageContent'", ImageView.class);
    target.iconIncomeChooseimageExample2 = Utils.findRequiredViewAsType(source, R.id.icon_income_chooseimage_example2, "field 'iconIncomeChooseimageExample2'", ImageView.class);
    target.tvIncomeChooseimageType = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_type, "field 'tvIncomeChooseimageType'", TextView.class);
    target.tvItemRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvItemRemark'", TextView.class);
    target.tvIncomeChooseimageDescContent = Utils.findRequiredViewAsType(source, R.id.tv_income_chooseimage_desc_content, "field 'tvIncomeChooseimageDescContent'", LinearLayout.class);
    // The button is first fetched as a plain View, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera' and method 'onClick'");
    target.btnIncomeChooseimageIntoCamera = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoCamera'", CustomButton.class);
    cameraButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap starts only one
    // capture request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The album button is wired the same way; both buttons share the activity's onClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum' and method 'onClick'");
    target.btnIncomeChooseimageIntoAlbum = Utils.castView(view, R.id.btn_income_chooseimage_into_album, "field 'btnIncomeChooseimageIntoAlbum'", CustomButton.class);
    albumButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCardImgActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvIncomeChooseimagePhoto = null;
    target.iconIncomeChooseimageContent = null;
    target.iconIncomeChooseimageExample2 = null;
    target.tvIncomeChooseimageType = null;
    target.tvItemRemark = null;
    target.tvIncomeChooseimageDescContent = null;
    target.btnIncomeChooseimageIntoCamera = null;
    target.btnIncomeChooseimageIntoAlbum = null;
    target.llButton = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
    albumButtonView.setOnClickListener(null);
    albumButtonView = null;
  }
}
