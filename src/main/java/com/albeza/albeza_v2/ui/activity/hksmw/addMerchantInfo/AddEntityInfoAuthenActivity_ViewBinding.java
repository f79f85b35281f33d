/*
 * Fills the activity's fields for the business details step: layouts, LabelEditText inputs, an
 * image, a photo grid and the next button. Three views, the next button and two licence scan
 * icons, send taps to the activity's single onClick through debouncing listeners, so onClick has
 * to branch on the view it is given. The scan icons get no field on the activity, so this
 * binding's own references are the only way unbind can reach them. Every lookup is required: a
 * layout lacking one of these ids, or holding a view of another type, makes construction throw.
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
 * Binds the business step's fields and sends taps on the two licence scan icons and the next
 * button to onClick through debouncing listeners.
 */
public class AddEntityInfoAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null to reject a second call.
   */
  private AddEntityInfoAuthenActivity target;

  /**
   * The only reference to this icon anywhere in the binding, since it is bound for its click
   * alone.
   */
  private View licenseNameScanView;

  private View licenseNoScanView;

  private View nextStepView;

  @UiThread
  public AddEntityInfoAuthenActivity_ViewBinding(AddEntityInfoAuthenActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntityInfoAuthenActivity_ViewBinding(final AddEntityInfoAuthenActivity target, View source) {
    this.target = target;

    View view;
    // Lookup goes by the resource id alone; the field name only appears in the error message, so
    // an id change must be made here.
    target.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step3_bank_area, "field 'rlStep2BankArea'", RelativeLayout.class);
    target.ivStep2Area = Utils.findRequiredViewAsType(source, R.id.iv_step3_area, "field 'ivStep2Area'", ImageView.class);
    target.letStep3BusinessMerchantName = Utils.findRequiredViewAsType(source, R.id.let_step3_business_merchant_name, "field 'letStep3BusinessMerchantName'", LabelEditText.class);
    target.letStep3BusinessMerchantShortName = Utils.findRequiredViewAsType(source, R.id.let_step3_business_merchant_short_name, "field 'letStep3BusinessMerchantShortName'", LabelEditText.class);
    target.letStep3BusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_name, "field 'letStep3BusinessLicenseName'", LabelEditText.class);
    target.letStep3BusinessLicenseNo = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_no, "field 'letStep3BusinessLicenseNo'", LabelEditText.class);
    target.letStep3BusinessLicenseArea = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_area, "field 'letStep3BusinessLicenseArea'", LabelEditText.class);
    // Cast to ImageView, so the layout element with this id must be an ImageView or a subclass, or
    // construction throws.
    target.letStep3BusinessLicenseAreaIncome = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_area_income, "field 'letStep3BusinessLicenseAreaIncome'", ImageView.class);
    target.letStep3BusinessLicenseDetail = Utils.findRequiredViewAsType(source, R.id.let_step3_business_license_detail, "field 'letStep3BusinessLicenseDetail'", LabelEditText.class);
    target.letStep3Industry = Utils.findRequiredViewAsType(source, R.id.let_step3_industry, "field 'letStep3Industry'", LabelEditText.class);
    // The combined description names both the field and the method, so a missing id is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.btn_step3_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step3_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    nextStepView = view;
    // After accepting a click, a DebouncingOnClickListener ignores further debounced clicks until
    // a re-enable task posted to the main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.rlStep3Detail = Utils.findRequiredViewAsType(source, R.id.rl_step3_detail, "field 'rlStep3Detail'", RelativeLayout.class);
    target.rlStep3IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step3_income_merchant_area, "field 'rlStep3IncomeMerchantArea'", RelativeLayout.class);
    // Bound for the method only: no activity field gets this view, so licenseNameScanView keeps
    // the sole reference.
    view = Utils.findRequiredView(source, R.id.iv_income_buslince_name, "method 'onClick'");
    licenseNameScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the name scan icon, this view is kept only here, for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_income_buslince_name_no, "method 'onClick'");
    licenseNoScanView = view;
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
    AddEntityInfoAuthenActivity target = this.target;
    // Nulling this.target first means a second unbind stops here rather than failing on the view
    // references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStep2BankArea = null;
    target.ivStep2Area = null;
    target.letStep3BusinessMerchantName = null;
    target.letStep3BusinessMerchantShortName = null;
    target.letStep3BusinessLicenseName = null;
    target.letStep3BusinessLicenseNo = null;
    target.letStep3BusinessLicenseArea = null;
    target.letStep3BusinessLicenseAreaIncome = null;
    target.letStep3BusinessLicenseDetail = null;
    target.letStep3Industry = null;
    target.btnStep1IncomeNextStep = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.rlStep3Detail = null;
    target.rlStep3IncomeMerchantArea = null;

    // Each listener captured target, so detaching them keeps these views from holding on to the
    // activity.
    licenseNameScanView.setOnClickListener(null);
    licenseNameScanView = null;
    licenseNoScanView.setOnClickListener(null);
    licenseNoScanView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
