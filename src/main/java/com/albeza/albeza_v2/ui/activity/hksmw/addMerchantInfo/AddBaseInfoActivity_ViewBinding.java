/*
 * Wires AddBaseInfoActivity's view fields to the views in its layout and routes taps on eight of
 * them to the activity's single onClick method. The constructor looks up each id under the source
 * view, casts the view to the declared type and assigns it to the matching activity field. For the
 * clickable views it also keeps the raw view in a private field. unbind reverses this: it nulls
 * every activity field, detaches the eight listeners and forgets the target, and it can succeed
 * only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyRelativeLayout;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind treats a null
   * value as proof that the bindings were already cleared.
   */
  private AddBaseInfoActivity target;

  /**
   * Raw clickable views kept only so unbind can remove their listeners. The activity's own fields
   * are nulled separately, so these references are still needed after that.
   */
  private View ivIncomeMerchantNameScanView;

  private View ivIncomeMerchantNameIdcardnoView;

  private View ivIncomeMerchantNameSettleNoView;

  private View ivStep2BankNameView;

  private View ivStep2AreaView;

  private View letStep1IncomeMerchantAreaView;

  private View ivStep2IncomeMerchantAreaView;

  private View btnStep1IncomeNextStepView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail because the ids are not in the hierarchy.
   */
  @UiThread
  public AddBaseInfoActivity_ViewBinding(AddBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because the anonymous listeners
   * below capture it.
   */
  @UiThread
  public AddBaseInfoActivity_ViewBinding(final AddBaseInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped view long enough to
    // cast it, store it and attach a listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, and the quoted description names the field in that error. A layout change that drops
    // or retypes one of these ids therefore fails at binding time rather than later as a null
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.letStep2CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.let_step2_companypersonal_name, "field 'letStep2CompanypersonalName'", LabelEditText.class);
    // Clickable views are looked up untyped first because the same View object is used three
    // times: cast into the typed field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan' and method 'onClick'");
    target.ivIncomeMerchantNameScan = Utils.castView(view, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan'", ImageView.class);
    ivIncomeMerchantNameScanView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. doClick passes the tapped view on,
    // so the activity's onClick must tell the eight sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.rl_step1_companypersonal_name, "field 'rlStep1CompanypersonalName'", RelativeLayout.class);
    target.letStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.let_step1_idcard_no, "field 'letStep1IdcardNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno' and method 'onClick'");
    target.ivIncomeMerchantNameIdcardno = Utils.castView(view, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno'", ImageView.class);
    ivIncomeMerchantNameIdcardnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_idcard_no, "field 'rlStep1IdcardNo'", RelativeLayout.class);
    target.letStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'letStep1SettleNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo' and method 'onClick'");
    target.ivIncomeMerchantNameSettleNo = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo'", ImageView.class);
    ivIncomeMerchantNameSettleNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_settle_no, "field 'rlStep1SettleNo'", RelativeLayout.class);
    target.letStep2BankName = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'letStep2BankName'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_bank_name, "field 'ivStep2BankName' and method 'onClick'");
    target.ivStep2BankName = Utils.castView(view, R.id.iv_step2_bank_name, "field 'ivStep2BankName'", ImageView.class);
    ivStep2BankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep2BankName = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rlStep2BankName'", RelativeLayout.class);
    target.letStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'letStep1Mobileno'", LabelEditText.class);
    target.rlStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.rl_step1_mobileno, "field 'rlStep1Mobileno'", RelativeLayout.class);
    target.letStep2Area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'letStep2Area'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_area, "field 'ivStep2Area' and method 'onClick'");
    target.ivStep2Area = Utils.castView(view, R.id.iv_step2_area, "field 'ivStep2Area'", ImageView.class);
    ivStep2AreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container is bound as MyRelativeLayout, unlike the other rl fields, so the activity
    // field must be that type or a supertype of it.
    target.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rlStep2BankArea'", MyRelativeLayout.class);
    target.rlBusinessIndustryRoot = Utils.findRequiredViewAsType(source, R.id.rl_businessIndustryRoot, "field 'rlBusinessIndustryRoot'", RelativeLayout.class);
    target.letBusinessIndustry = Utils.findRequiredViewAsType(source, R.id.let_businessIndustry, "field 'letBusinessIndustry'", LabelEditText.class);
    target.letBrandName = Utils.findRequiredViewAsType(source, R.id.letBrandName, "field 'letBrandName'", LabelEditText.class);
    target.letMerchantName = Utils.findRequiredViewAsType(source, R.id.letMerchantName, "field 'letMerchantName'", LabelEditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // Here a LabelEditText, not an icon, is clickable, so a tap on the field itself reaches
    // onClick with this view's id.
    view = Utils.findRequiredView(source, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea' and method 'onClick'");
    target.letStep1IncomeMerchantArea = Utils.castView(view, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea'", LabelEditText.class);
    letStep1IncomeMerchantAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea' and method 'onClick'");
    target.ivStep2IncomeMerchantArea = Utils.castView(view, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea'", ImageView.class);
    ivStep2IncomeMerchantAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlStep1IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea'", RelativeLayout.class);
    target.letStep1Detail = Utils.findRequiredViewAsType(source, R.id.let_step1_detail, "field 'letStep1Detail'", LabelEditText.class);
    target.rlStep1Detail = Utils.findRequiredViewAsType(source, R.id.rl_step1_detail, "field 'rlStep1Detail'", RelativeLayout.class);
    // The next-step button is the last view wired to onClick, and its listener is the last one
    // detached in unbind.
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    btnStep1IncomeNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hint and history-card containers are plain lookups with no listener, so unbind only
    // nulls them.
    target.layoutSettleHint = Utils.findRequiredViewAsType(source, R.id.layout_settle_hint, "field 'layoutSettleHint'", LinearLayoutCompat.class);
    target.layoutHistoryCards = Utils.findRequiredViewAsType(source, R.id.layout_history_cards, "field 'layoutHistoryCards'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBaseInfoActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind fail the check above.
    this.target = null;

    // Releases the activity's references to its views, in the same order they were bound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.letStep2CompanypersonalName = null;
    target.ivIncomeMerchantNameScan = null;
    target.rlStep1CompanypersonalName = null;
    target.letStep1IdcardNo = null;
    target.ivIncomeMerchantNameIdcardno = null;
    target.rlStep1IdcardNo = null;
    target.letStep1SettleNo = null;
    target.ivIncomeMerchantNameSettleNo = null;
    target.rlStep1SettleNo = null;
    target.letStep2BankName = null;
    target.ivStep2BankName = null;
    target.rlStep2BankName = null;
    target.letStep1Mobileno = null;
    target.rlStep1Mobileno = null;
    target.letStep2Area = null;
    target.ivStep2Area = null;
    target.rlStep2BankArea = null;
    target.rlBusinessIndustryRoot = null;
    target.letBusinessIndustry = null;
    target.letBrandName = null;
    target.letMerchantName = null;
    target.tvTips = null;
    target.letStep1IncomeMerchantArea = null;
    target.ivStep2IncomeMerchantArea = null;
    target.rlStep1IncomeMerchantArea = null;
    target.letStep1Detail = null;
    target.rlStep1Detail = null;
    target.btnStep1IncomeNextStep = null;
    target.layoutSettleHint = null;
    target.layoutHistoryCards = null;

    // Each listener captured target, so removing it drops the view's path back to the activity,
    // and then the stored view is cleared. All eight fields were assigned in the constructor, so
    // they are non-null on the first unbind.
    ivIncomeMerchantNameScanView.setOnClickListener(null);
    ivIncomeMerchantNameScanView = null;
    ivIncomeMerchantNameIdcardnoView.setOnClickListener(null);
    ivIncomeMerchantNameIdcardnoView = null;
    ivIncomeMerchantNameSettleNoView.setOnClickListener(null);
    ivIncomeMerchantNameSettleNoView = null;
    ivStep2BankNameView.setOnClickListener(null);
    ivStep2BankNameView = null;
    ivStep2AreaView.setOnClickListener(null);
    ivStep2AreaView = null;
    letStep1IncomeMerchantAreaView.setOnClickListener(null);
    letStep1IncomeMerchantAreaView = null;
    ivStep2IncomeMerchantAreaView.setOnClickListener(null);
    ivStep2IncomeMerchantAreaView = null;
    btnStep1IncomeNextStepView.setOnClickListener(null);
    btnStep1IncomeNextStepView = null;
  }
}
