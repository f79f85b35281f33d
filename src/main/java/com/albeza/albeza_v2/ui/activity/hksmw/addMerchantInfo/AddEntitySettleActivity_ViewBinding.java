/*
 * Looks up the settlement-step views of AddEntitySettleActivity under a root view, stores them in
 * the activity's fields, and attaches debounced click listeners to five of them. Each lookup
 * throws when its id is missing or the view has another type, so the layout must exist before
 * construction. The five clickable views are also kept in this object's own fields. That lets
 * unbind() detach their listeners after it has nulled the activity's fields. unbind() may run only
 * once per binding.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Binds the settlement step's fields; taps on the area arrow, the next button and the bank name
 * row go to onClick, taps on the account type row and the card scan icon to onViewClicked, through
 * debouncing listeners.
 */
public class AddEntitySettleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; that null is how a second unbind() is
   * detected.
   */
  private AddEntitySettleActivity target;

  /**
   * Kept only so unbind() can remove the listener, because the activity's own field is nulled
   * before the listeners are cleared.
   */
  private View cardScanView;

  private View nextStepView;

  private View bankNameRowView;

  private View accountTypeRowView;

  private View areaArrowView;

  @UiThread
  public AddEntitySettleActivity_ViewBinding(AddEntitySettleActivity target) {
    // Searches the whole window decor view, so ids anywhere in the activity, the toolbar included,
    // are found; setContentView must already have run or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntitySettleActivity_ViewBinding(final AddEntitySettleActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is absent, naming both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo' and method 'onViewClicked'");
    target.ivIncomeMerchantNameSettleNo = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo'", ImageView.class);
    cardScanView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread runs the re-enable
    // it posts after the previous tap, so a quick double tap reaches onViewClicked once. The
    // anonymous listener also holds the activity, which is why unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    // The field btnStep1IncomeNextStep is filled from the id btn_step2_income_next_step; the
    // lookup goes by id, so the field name plays no part in which view is found.
    view = Utils.findRequiredView(source, R.id.btn_step2_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step2_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.letStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'letStep1SettleNo'", LabelEditText.class);
    target.letStep2BankName = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'letStep2BankName'", LabelEditText.class);
    target.letStep2Area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'letStep2Area'", LabelEditText.class);
    // The whole bank name row takes the tap, not just its LabelEditText. onClick receives the
    // tapped view and can tell this row, the next button and the area arrow apart only by that
    // view.
    view = Utils.findRequiredView(source, R.id.rl_step2_bank_name, "field 'rlStep2BankName' and method 'onClick'");
    target.rlStep2BankName = Utils.castView(view, R.id.rl_step2_bank_name, "field 'rlStep2BankName'", RelativeLayout.class);
    bankNameRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tvSettleType'", TextView.class);
    // This row and the card scan icon share onViewClicked, so that method gets one of two views as
    // its argument.
    view = Utils.findRequiredView(source, R.id.ll_zhlx, "field 'llZhlx' and method 'onViewClicked'");
    target.llZhlx = Utils.castView(view, R.id.ll_zhlx, "field 'llZhlx'", RelativeLayout.class);
    accountTypeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_settle_no, "field 'rlStep1SettleNo'", RelativeLayout.class);
    target.letStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'letStep1Mobileno'", LabelEditText.class);
    target.ivStep2BankName = Utils.findRequiredViewAsType(source, R.id.iv_step2_bank_name, "field 'ivStep2BankName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_area, "field 'ivStep2Area' and method 'onClick'");
    target.ivStep2Area = Utils.castView(view, R.id.iv_step2_area, "field 'ivStep2Area'", ImageView.class);
    areaArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.rl_step1_mobileno, "field 'rlStep1Mobileno'", RelativeLayout.class);
    target.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rlStep2BankArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntitySettleActivity target = this.target;
    // A repeat call throws instead of returning quietly, so each binding needs exactly one
    // unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view tree be collected while the activity object lives on; any
    // later read of them in the activity yields null.
    target.ivIncomeMerchantNameSettleNo = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.btnStep1IncomeNextStep = null;
    target.letStep1SettleNo = null;
    target.letStep2BankName = null;
    target.letStep2Area = null;
    target.rlStep2BankName = null;
    target.tvSettleType = null;
    target.llZhlx = null;
    target.rlStep1SettleNo = null;
    target.letStep1Mobileno = null;
    target.ivStep2BankName = null;
    target.ivStep2Area = null;
    target.rlStep1Mobileno = null;
    target.rlStep2BankArea = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // already nulled above.
    cardScanView.setOnClickListener(null);
    cardScanView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    bankNameRowView.setOnClickListener(null);
    bankNameRowView = null;
    accountTypeRowView.setOnClickListener(null);
    accountTypeRowView = null;
    areaArrowView.setOnClickListener(null);
    areaArrowView = null;
  }
}
