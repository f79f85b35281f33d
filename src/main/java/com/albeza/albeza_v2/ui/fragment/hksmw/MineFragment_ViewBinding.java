/*
 * Wires the merchant profile screen of MineFragment to its layout. The constructor looks up each
 * required view by id in the inflated source and stores it in the fragment's field. For clickable
 * entries it also attaches a debouncing listener that forwards to the fragment's single
 * onClick(View). Clickable views are kept in this object's own fields as well, so unbind can
 * detach their listeners after the fragment's fields are cleared. Construction happens once per
 * inflated view and unbind once afterwards; the fragment's fields are valid only between those two
 * calls, and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.HorizontalItemView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * This field and the View fields after it hold the same clickable views that are assigned to the
   * fragment. They are kept separately because unbind nulls the fragment's fields first and still
   * needs these references to remove the listeners.
   */
  private View insureView;

  private View feedBackView;

  private View headerView;

  private View walletView;

  private View tradesView;

  private View mySettleCardView;

  private View merStatusView;

  private View consolidatedPaymentView;

  private View servicesView;

  private View timeLimitedMoveView;

  private View creditCardView;

  private View addressView;

  private View messageCenterView;

  private View wxgzhView;

  private View myAgreementView;

  private View callView;

  private View settingView;

  /**
   * Runs on the UI thread. If an id is absent from source, or its view is of the wrong class, the
   * lookup throws, so the layout must contain every listed id. The quoted descriptions appear only
   * in those error messages.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The title text is bound for display only; findRequiredViewAsType does the lookup and the
    // type check in one step.
    target.tvMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_title, "field 'tvMineTitle'", TextView.class);
    // Scratch variable reused for every clickable view. Each one is looked up untyped, cast and
    // stored in the fragment, then saved to its private field before the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.stv_insure, "field 'stvInsure' and method 'onClick'");
    target.stvInsure = Utils.castView(view, R.id.stv_insure, "field 'stvInsure'", SuperTextView.class);
    insureView = view;
    // The debouncing listener drops a second click that arrives before the main thread has run its
    // posted reset, so a fast double tap reaches onClick only once. The anonymous class captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same onClick, which receives the clicked view and
        // must tell the entries apart itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_feed_back, "field 'stvFeedBack' and method 'onClick'");
    target.stvFeedBack = Utils.castView(view, R.id.stv_feed_back, "field 'stvFeedBack'", SuperTextView.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this badge and the root layout are bound without a listener and
    // have no private field here.
    target.textCardRedpoint = Utils.findRequiredViewAsType(source, R.id.text_card_redpoint, "field 'textCardRedpoint'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    target.tvMerPhone = Utils.findRequiredViewAsType(source, R.id.tv_mer_phone, "field 'tvMerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ssl_profit_wallet, "field 'sslWallet' and method 'onClick'");
    target.sslWallet = Utils.castView(view, R.id.ssl_profit_wallet, "field 'sslWallet'", ShapeLinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_trades, "field 'sslTrades' and method 'onClick'");
    target.sslTrades = Utils.castView(view, R.id.ssl_trades, "field 'sslTrades'", ShapeLinearLayout.class);
    tradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_mySettleCard, "field 'sslMySettleCard' and method 'onClick'");
    target.sslMySettleCard = Utils.castView(view, R.id.ssl_mySettleCard, "field 'sslMySettleCard'", ShapeLinearLayout.class);
    mySettleCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_mer_status, "field 'stvMerStatus' and method 'onClick'");
    target.stvMerStatus = Utils.castView(view, R.id.stv_mer_status, "field 'stvMerStatus'", SuperTextView.class);
    merStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment' and method 'onClick'");
    target.stvConsolidatedpayment = Utils.castView(view, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment'", SuperTextView.class);
    consolidatedPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_services, "field 'stvServices' and method 'onClick'");
    target.stvServices = Utils.castView(view, R.id.stv_services, "field 'stvServices'", SuperTextView.class);
    servicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is bound for display only; the item inside it, hv_time_limited_move, is the
    // one that takes clicks.
    target.rlTimeLimitedMoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_time_limited_move_container, "field 'rlTimeLimitedMoveContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove' and method 'onClick'");
    target.hvTimeLimitedMove = Utils.castView(view, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove'", HorizontalItemView.class);
    timeLimitedMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string repeats the field name as declared in the fragment. Renaming that
    // field means changing the matching string and assignment here.
    view = Utils.findRequiredView(source, R.id.stv_credit_card, "field 'stv_credit_card' and method 'onClick'");
    target.stv_credit_card = Utils.castView(view, R.id.stv_credit_card, "field 'stv_credit_card'", SuperTextView.class);
    creditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_address, "field 'stvAddress' and method 'onClick'");
    target.stvAddress = Utils.castView(view, R.id.stv_address, "field 'stvAddress'", SuperTextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the whole message-center container takes the click, while the text and icon inside it
    // (tv_message_right, ivMesageRight) are bound only for display.
    view = Utils.findRequiredView(source, R.id.rl_message_center_container, "field 'rl_message_center_container' and method 'onClick'");
    target.rl_message_center_container = Utils.castView(view, R.id.rl_message_center_container, "field 'rl_message_center_container'", RelativeLayout.class);
    messageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_message_right = Utils.findRequiredViewAsType(source, R.id.tv_message_right, "field 'tv_message_right'", TextView.class);
    target.ivMesageRight = Utils.findRequiredViewAsType(source, R.id.iv_mesage_right, "field 'ivMesageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_wxgzh, "field 'stv_wxgzh' and method 'onClick'");
    target.stv_wxgzh = Utils.castView(view, R.id.stv_wxgzh, "field 'stv_wxgzh'", SuperTextView.class);
    wxgzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_MyAgreement, "field 'stvMyAgreement' and method 'onClick'");
    target.stvMyAgreement = Utils.castView(view, R.id.stv_MyAgreement, "field 'stvMyAgreement'", SuperTextView.class);
    myAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_call, "field 'stvCall' and method 'onClick'");
    target.stvCall = Utils.castView(view, R.id.stv_call, "field 'stvCall'", SuperTextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable binding. Every clickable view bound above has a matching detach
    // step in unbind, so a new one added here needs its own field and cleanup there too.
    view = Utils.findRequiredView(source, R.id.stv_setting, "field 'stvSetting' and method 'onClick'");
    target.stvSetting = Utils.castView(view, R.id.stv_setting, "field 'stvSetting'", SuperTextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings once the fragment's view is gone. The target reference is read and
   * cleared first, so a second call finds null and throws IllegalStateException instead of
   * touching cleared views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field stops the fragment from holding views of a destroyed layout.
    // Fragment code that runs after this sees null.
    target.tvMineTitle = null;
    target.stvInsure = null;
    target.stvFeedBack = null;
    target.textCardRedpoint = null;
    target.llRoot = null;
    target.ivHeader = null;
    target.tvMerName = null;
    target.tvMerPhone = null;
    target.sslWallet = null;
    target.sslTrades = null;
    target.sslMySettleCard = null;
    target.stvMerStatus = null;
    target.stvConsolidatedpayment = null;
    target.stvServices = null;
    target.rlTimeLimitedMoveContainer = null;
    target.hvTimeLimitedMove = null;
    target.stv_credit_card = null;
    target.stvAddress = null;
    target.rl_message_center_container = null;
    target.tv_message_right = null;
    target.ivMesageRight = null;
    target.stv_wxgzh = null;
    target.stvMyAgreement = null;
    target.stvCall = null;
    target.stvSetting = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target; the private reference is then dropped. These fields are non-null here
    // because the constructor either set every one or threw.
    insureView.setOnClickListener(null);
    insureView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    tradesView.setOnClickListener(null);
    tradesView = null;
    mySettleCardView.setOnClickListener(null);
    mySettleCardView = null;
    merStatusView.setOnClickListener(null);
    merStatusView = null;
    consolidatedPaymentView.setOnClickListener(null);
    consolidatedPaymentView = null;
    servicesView.setOnClickListener(null);
    servicesView = null;
    timeLimitedMoveView.setOnClickListener(null);
    timeLimitedMoveView = null;
    creditCardView.setOnClickListener(null);
    creditCardView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    messageCenterView.setOnClickListener(null);
    messageCenterView = null;
    wxgzhView.setOnClickListener(null);
    wxgzhView = null;
    myAgreementView.setOnClickListener(null);
    myAgreementView = null;
    callView.setOnClickListener(null);
    callView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
