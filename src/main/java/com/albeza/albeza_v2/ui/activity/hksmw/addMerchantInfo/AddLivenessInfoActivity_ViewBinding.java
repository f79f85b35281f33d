/*
 * Binds an AddLivenessInfoActivity's view fields to views looked up by id, and routes taps on the
 * camera button to the activity's onClick. The constructor must run after the activity's layout is
 * set, because every lookup is required and fails if the id is absent or the view has another
 * type. unbind clears each field and the one listener it attached, and it may be called only once.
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

public class AddLivenessInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and a second unbind call detects
   * that.
   */
  private AddLivenessInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener. The same view is also stored in the
   * activity field btnIncomeChooseimageIntoAlbum.
   */
  private View intoCameraView;

  @UiThread
  public AddLivenessInfoActivity_ViewBinding(AddLivenessInfoActivity target) {
    // Searching from the window's decor view covers the whole activity layout, including the
    // toolbar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLivenessInfoActivity_ViewBinding(final AddLivenessInfoActivity target, View source) {
    this.target = target;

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
    // The view is found once untyped and then cast, so one instance serves both the typed field
    // and the click wiring. The description string goes into the exception text if the id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoAlbum' and method 'onClick'");
    target.btnIncomeChooseimageIntoAlbum = Utils.castView(view, R.id.btn_income_chooseimage_into_camera, "field 'btnIncomeChooseimageIntoAlbum'", CustomButton.class);
    intoCameraView = view;
    // The debouncing listener drops a repeat tap that comes before it re-enables itself on the
    // main thread, so a quick double tap reaches target.onClick once.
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
    AddLivenessInfoActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing the
    // fields twice.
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
    target.btnIncomeChooseimageIntoAlbum = null;
    target.llButton = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    intoCameraView.setOnClickListener(null);
    intoCameraView = null;
  }
}
