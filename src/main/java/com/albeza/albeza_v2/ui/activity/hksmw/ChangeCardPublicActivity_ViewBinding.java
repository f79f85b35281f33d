/*
 * Binds the views of a ChangeCardPublicActivity to its fields by resource id and routes clicks on
 * three views to the activity's single onClick method. The one-argument constructor searches from
 * the activity window's decor view. The two-argument constructor does the real work. Every lookup
 * is required, so a missing id or a view of the wrong type throws during construction rather than
 * leaving a null field. unbind reverses each assignment and listener. It may run only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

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
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;

public class ChangeCardPublicActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a second unbind
   * call is detected.
   */
  private ChangeCardPublicActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. Clearing the activity's field alone
   * would leave the listener attached.
   */
  private View rlBankImgRootView;

  private View btnTxView;

  private View txtBankhintView;

  @UiThread
  public ChangeCardPublicActivity_ViewBinding(ChangeCardPublicActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardPublicActivity_ViewBinding(final ChangeCardPublicActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    target.tvSettleCardName = Utils.findRequiredViewAsType(source, R.id.tvSettleCardName, "field 'tvSettleCardName'", TextView.class);
    target.tvSettleCardNo = Utils.findRequiredViewAsType(source, R.id.tvSettleCardNo, "field 'tvSettleCardNo'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    // This view is both a field and a click source. It is found once as a plain View and then
    // cast, so the same reference serves the field assignment and the listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_bank_img_root, "field 'rl_bank_img_root' and method 'onClick'");
    target.rl_bank_img_root = Utils.castView(view, R.id.rl_bank_img_root, "field 'rl_bank_img_root'", RelativeLayout.class);
    rlBankImgRootView = view;
    // The debouncing listener ignores a rapid repeat tap, so one tap leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one method, and the activity tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.iv_yhkzm = Utils.findRequiredViewAsType(source, R.id.iv_yhkzm, "field 'iv_yhkzm'", CustomRoundAngleImageView.class);
    target.iv_income_photo_quest = Utils.findRequiredViewAsType(source, R.id.iv_income_photo_quest, "field 'iv_income_photo_quest'", ImageView.class);
    target.letSettleCardName = Utils.findRequiredViewAsType(source, R.id.letSettleCardName, "field 'letSettleCardName'", LabelEditText.class);
    target.letSettleNo = Utils.findRequiredViewAsType(source, R.id.letSettleNo, "field 'letSettleNo'", LabelEditText.class);
    target.letBankName = Utils.findRequiredViewAsType(source, R.id.letBankName, "field 'letBankName'", LabelEditText.class);
    target.rl_step2_bank_area = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rl_step2_bank_area'", RelativeLayout.class);
    target.let_step2_area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'let_step2_area'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onClick'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", CustomButton.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a click binding but no field, so the only reference kept is for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.txt_bankhint, "method 'onClick'");
    txtBankhintView = view;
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
    ChangeCardPublicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means any later unbind call fails at the guard above.
    this.target = null;

    target.tvAccountType = null;
    target.tvSettleCardName = null;
    target.tvSettleCardNo = null;
    target.btn_commit = null;
    target.rl_bank_img_root = null;
    target.iv_yhkzm = null;
    target.iv_income_photo_quest = null;
    target.letSettleCardName = null;
    target.letSettleNo = null;
    target.letBankName = null;
    target.rl_step2_bank_area = null;
    target.let_step2_area = null;
    target.btnTx = null;

    // Each anonymous listener holds the final target, so detaching it stops the views from keeping
    // the activity reachable.
    rlBankImgRootView.setOnClickListener(null);
    rlBankImgRootView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
    txtBankhintView.setOnClickListener(null);
    txtBankhintView = null;
  }
}
