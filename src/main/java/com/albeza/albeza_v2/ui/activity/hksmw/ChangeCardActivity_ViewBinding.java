/*
 * Binds the views of a ChangeCardActivity layout to the activity's fields with ButterKnife and
 * sends clicks on six of them to the activity's single onClick(View) method. The constructor looks
 * up each id under a root view, casts it to the field's type, and keeps the clickable views in
 * private fields. unbind() later nulls every bound field, removes those six listeners and drops
 * the activity reference. Construct the binding once after the layout is set and unbind it once
 * when the screen is torn down, because a second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;

public class ChangeCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared by unbind(),
   * which treats null as the already-unbound marker.
   */
  private ChangeCardActivity target;

  /**
   * The six clickable views are kept here, apart from the target's typed fields, so that unbind()
   * can still remove their listeners after those fields have been nulled.
   */
  private View viewIncomeMerchantNameSettleNo;

  private View viewImagecode;

  private View viewGetsmscode;

  private View viewTx;

  private View viewBankImgRoot;

  private View viewBankhint;

  @UiThread
  public ChangeCardActivity_ViewBinding(ChangeCardActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the content
    // the activity has set; call this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardActivity_ViewBinding(final ChangeCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted string names the field in that error message.
    target.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
    target.tv_idNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tv_idNo'", TextView.class);
    target.let_step1_settle_no = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'let_step1_settle_no'", LabelEditText.class);
    target.let_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'let_step2_bank_name'", LabelEditText.class);
    target.let_step2_area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'let_step2_area'", LabelEditText.class);
    target.let_step1_mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'let_step1_mobileno'", LabelEditText.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecodes, "field 'let_imagecode'", LabelEditText.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    View view;
    // Clickable views are first found untyped, so the same View can be cast into the field and
    // also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no' and method 'onClick'");
    target.iv_income_merchant_name_settle_no = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no'", ImageView.class);
    viewIncomeMerchantNameSettleNo = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches target.onClick once. The activity tells the sources apart by the id of
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'iv_imagecode' and method 'onClick'");
    target.iv_imagecode = Utils.castView(view, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    viewImagecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_yhkzm = Utils.findRequiredViewAsType(source, R.id.iv_yhkzm, "field 'iv_yhkzm'", ImageView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btn_getsmscode' and method 'onClick'");
    target.btn_getsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btn_getsmscode'", Button.class);
    viewGetsmscode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btn_tx' and method 'onClick'");
    target.btn_tx = Utils.castView(view, R.id.btn_tx, "field 'btn_tx'", Button.class);
    viewTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_img_root, "field 'rl_bank_img_root' and method 'onClick'");
    target.rl_bank_img_root = Utils.castView(view, R.id.rl_bank_img_root, "field 'rl_bank_img_root'", RelativeLayout.class);
    viewBankImgRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rl_step2_bank_name'", RelativeLayout.class);
    target.rl_step2_bank_area = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rl_step2_bank_area'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_bankhint, "field 'txt_bankhint' and method 'onClick'");
    target.txt_bankhint = Utils.castView(view, R.id.txt_bankhint, "field 'txt_bankhint'", TextView.class);
    viewBankhint = view;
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
    ChangeCardActivity target = this.target;
    // A second unbind() fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent and releases the activity from it.
    this.target = null;

    // Nulling the view fields means the activity no longer holds the view tree through them.
    target.tv_cardNo = null;
    target.tv_idNo = null;
    target.let_step1_settle_no = null;
    target.let_step2_bank_name = null;
    target.let_step2_area = null;
    target.let_step1_mobileno = null;
    target.let_imagecode = null;
    target.let_smsCode = null;
    target.iv_income_merchant_name_settle_no = null;
    target.iv_imagecode = null;
    target.iv_yhkzm = null;
    target.btn_commit = null;
    target.btn_getsmscode = null;
    target.btn_tx = null;
    target.rl_bank_img_root = null;
    target.rl_step2_bank_name = null;
    target.rl_step2_bank_area = null;
    target.txt_bankhint = null;

    // Listeners are removed through the kept views because each anonymous listener captures target
    // and would otherwise keep the activity reachable from its view.
    viewIncomeMerchantNameSettleNo.setOnClickListener(null);
    viewIncomeMerchantNameSettleNo = null;
    viewImagecode.setOnClickListener(null);
    viewImagecode = null;
    viewGetsmscode.setOnClickListener(null);
    viewGetsmscode = null;
    viewTx.setOnClickListener(null);
    viewTx = null;
    viewBankImgRoot.setOnClickListener(null);
    viewBankImgRoot = null;
    viewBankhint.setOnClickListener(null);
    viewBankhint = null;
  }
}
