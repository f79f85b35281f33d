/*
 * Binds the identity step's inputs, layouts and photo grid into the activity and routes five
 * clickable views to its single onClick, which must therefore distinguish them by the view passed
 * in. Two of the five are bound for their clicks only and exist in this class solely as fields
 * kept for unbind. The other three are held twice: in the activity for the screen's own use and
 * here so their listeners can still be removed once the activity fields are nulled. All lookups
 * are required, so construction stops with an exception at the first missing id or mismatched view
 * type.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.shop_library.view.LabelEditText;

/**
 * Binds the identity step's fields and sends taps on the locate icon, the next button, the area
 * row and the two ID card scan icons to onClick through debouncing listeners.
 */
public class AddEntityMerAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which treats a null as a second call and throws.
   */
  private AddEntityMerAuthenActivity target;

  /**
   * Kept alongside the activity field so unbind can detach the listener after that field is
   * cleared.
   */
  private View areaLocateView;

  private View nextStepView;

  /**
   * Held here for listener removal; the activity also keeps this row in its own field.
   */
  private View areaRowView;

  private View idCardScanView;

  private View idCardNoScanView;

  @UiThread
  public AddEntityMerAuthenActivity_ViewBinding(AddEntityMerAuthenActivity target) {
    // The decor view contains the activity's whole layout, so this only succeeds after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntityMerAuthenActivity_ViewBinding(final AddEntityMerAuthenActivity target, View source) {
    this.target = target;

    View view;
    // Cast to ImageView, so the view with this id must be an ImageView or subclass, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea' and method 'onClick'");
    target.ivStep2IncomeMerchantArea = Utils.castView(view, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea'", ImageView.class);
    areaLocateView = view;
    // The listener captures target and is debounced, so a quick second tap is ignored until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.letStep2CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.let_step2_companypersonal_name, "field 'letStep2CompanypersonalName'", LabelEditText.class);
    target.rlStep1CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.rl_step1_companypersonal_name, "field 'rlStep1CompanypersonalName'", RelativeLayout.class);
    target.letStep1IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea'", LabelEditText.class);
    // Both this row and the locate icon above call the same onClick; it receives whichever view
    // was tapped and must check each id.
    view = Utils.findRequiredView(source, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea' and method 'onClick'");
    target.rlStep1IncomeMerchantArea = Utils.castView(view, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea'", RelativeLayout.class);
    areaRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.letStep1Detail = Utils.findRequiredViewAsType(source, R.id.let_step1_detail, "field 'letStep1Detail'", LabelEditText.class);
    target.rlStep1Detail = Utils.findRequiredViewAsType(source, R.id.rl_step1_detail, "field 'rlStep1Detail'", RelativeLayout.class);
    target.letStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.let_step1_idcard_no, "field 'letStep1IdcardNo'", LabelEditText.class);
    target.rlStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_idcard_no, "field 'rlStep1IdcardNo'", RelativeLayout.class);
    // Cast to ScrollGridView, so the layout must hold that exact type or a subclass under this id.
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the method only: no activity field is set, so idCardScanView is the sole reference
    // to this icon.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_scan, "method 'onClick'");
    idCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also bound only for its click; unbind reaches it only through idCardNoScanView.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_idcardno, "method 'onClick'");
    idCardNoScanView = view;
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
    AddEntityMerAuthenActivity target = this.target;
    // Clearing this.target first makes a repeated call stop here instead of dereferencing listener
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStep2IncomeMerchantArea = null;
    target.letStep2CompanypersonalName = null;
    target.rlStep1CompanypersonalName = null;
    target.letStep1IncomeMerchantArea = null;
    target.rlStep1IncomeMerchantArea = null;
    target.letStep1Detail = null;
    target.rlStep1Detail = null;
    target.letStep1IdcardNo = null;
    target.rlStep1IdcardNo = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.btnStep1IncomeNextStep = null;

    // Each of the five listeners captured target, so removing them releases the views' hold on the
    // activity.
    areaLocateView.setOnClickListener(null);
    areaLocateView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    areaRowView.setOnClickListener(null);
    areaRowView = null;
    idCardScanView.setOnClickListener(null);
    idCardScanView = null;
    idCardNoScanView.setOnClickListener(null);
    idCardNoScanView = null;
  }
}
