/*
 * Binds the views of the settle card update screen into fields of UpdateSettleCardActivity, and
 * sends clicks on five of them to the activity's single onClick method. The constructor does all
 * lookups and listener setup at bind time. It keeps the five clickable views in its own fields so
 * that unbind can detach their listeners later. unbind clears every bound field and listener and
 * may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class UpdateSettleCardActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind. It is then set to null, and that null marks the
	 * binding as already cleared.
	 */
	private UpdateSettleCardActivity activity;
	/**
	 * Only the views that get a click listener are kept here, because unbind needs them to remove
	 * those listeners.
	 */
	private View settleNoIconView;
	private View imageCodeView;
	private View getSmsCodeView;
	private View withdrawView;
	private View bankImgRootView;

	@UiThread
	public UpdateSettleCardActivity_ViewBinding(UpdateSettleCardActivity activity) {
		// Uses the window's decor view as the search root, so each id is looked up anywhere in the
		// activity's whole view tree.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public UpdateSettleCardActivity_ViewBinding(final UpdateSettleCardActivity activity, View source) {
		this.activity = activity;
		// findRequiredViewAsType throws if the id is absent from the tree or the view is not of
		// the given class. The quoted text names the field in that error.
		activity.let_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'let_step2_bank_name'", LabelEditText.class);
		activity.let_step2_area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'let_step2_area'", LabelEditText.class);
		activity.let_step1_mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'let_step1_mobileno'", LabelEditText.class);
		// The field let_imagecode is filled from the id let_imagecodes, whose name differs from
		// the field's name.
		activity.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecodes, "field 'let_imagecode'", LabelEditText.class);
		activity.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
		// Clickable views are found untyped first and cast in a second step. The untyped View is
		// kept for unbind and receives the listener.
		View viewSettleNoIcon = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no' and method 'onClick'");
		activity.iv_income_merchant_name_settle_no = Utils.castView(viewSettleNoIcon, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no'", ImageView.class);
		settleNoIconView = viewSettleNoIcon;
		// ButterKnife's debouncing listener drops a click that arrives before the reset posted by
		// the previously accepted click has run on the main thread. That flag is shared by all
		// such listeners.
		viewSettleNoIcon.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All five clickable views call the same method, so the activity must tell them
				// apart by view id.
				activity.onClick(v);
			}
		});
		View viewImageCode = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'iv_imagecode' and method 'onClick'");
		activity.iv_imagecode = Utils.castView(viewImageCode, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
		imageCodeView = viewImageCode;
		viewImageCode.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		// From here on, views bound through findRequiredViewAsType get a field only. No listener
		// is attached, so unbind has nothing to detach for them.
		activity.iv_yhkzm = Utils.findRequiredViewAsType(source, R.id.iv_yhkzm, "field 'iv_yhkzm'", ImageView.class);
		// btn_commit is typed as TextView and gets no click handler from this binding.
		activity.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
		View viewGetSmsCode = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btn_getsmscode' and method 'onClick'");
		activity.btn_getsmscode = Utils.castView(viewGetSmsCode, R.id.btn_getsmscode, "field 'btn_getsmscode'", Button.class);
		getSmsCodeView = viewGetSmsCode;
		viewGetSmsCode.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		View viewWithdraw = Utils.findRequiredView(source, R.id.btn_tx, "field 'btn_tx' and method 'onClick'");
		activity.btn_tx = Utils.castView(viewWithdraw, R.id.btn_tx, "field 'btn_tx'", Button.class);
		withdrawView = viewWithdraw;
		viewWithdraw.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		View viewBankImgRoot = Utils.findRequiredView(source, R.id.rl_bank_img_root, "field 'rl_bank_img_root' and method 'onClick'");
		activity.rl_bank_img_root = Utils.castView(viewBankImgRoot, R.id.rl_bank_img_root, "field 'rl_bank_img_root'", RelativeLayout.class);
		bankImgRootView = viewBankImgRoot;
		viewBankImgRoot.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		activity.rl_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rl_step2_bank_name'", RelativeLayout.class);
		activity.rl_step2_bank_area = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rl_step2_bank_area'", RelativeLayout.class);
		activity.textBankno = Utils.findRequiredViewAsType(source, R.id.txt_bankno, "field 'textBankno'", TextView.class);
		activity.textBankName = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'textBankName'", TextView.class);
		activity.textGoUpdate = Utils.findRequiredViewAsType(source, R.id.txt_goupdate, "field 'textGoUpdate'", TextView.class);
		activity.txtCardnoSix = Utils.findRequiredViewAsType(source, R.id.txt_cardno_six, "field 'txtCardnoSix'", TextView.class);
		activity.txtCardnoFour = Utils.findRequiredViewAsType(source, R.id.txt_cardno_four, "field 'txtCardnoFour'", TextView.class);
		activity.editCardnoMiddle = Utils.findRequiredViewAsType(source, R.id.edit_cardno_middle, "field 'editCardnoMiddle'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Takes a local copy so the bound fields can still be cleared after this.activity has been
		// set to null.
		UpdateSettleCardActivity activity = this.activity;
		if (activity == null) {
			// A second unbind call on the same binding ends here with an exception.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			// Nulling the fields stops the activity from keeping references to views after unbind.
			activity.let_step2_bank_name = null;
			activity.let_step2_area = null;
			activity.let_step1_mobileno = null;
			activity.let_imagecode = null;
			activity.let_smsCode = null;
			activity.iv_income_merchant_name_settle_no = null;
			activity.iv_imagecode = null;
			activity.iv_yhkzm = null;
			activity.btn_commit = null;
			activity.btn_getsmscode = null;
			activity.btn_tx = null;
			activity.rl_bank_img_root = null;
			activity.rl_step2_bank_name = null;
			activity.rl_step2_bank_area = null;
			activity.textBankno = null;
			activity.textBankName = null;
			activity.textGoUpdate = null;
			activity.txtCardnoSix = null;
			activity.txtCardnoFour = null;
			activity.editCardnoMiddle = null;
			// Removing each listener drops the anonymous listener, which captures the activity.
			// Each view is dereferenced without a null check, so unbind relies on the constructor
			// having completed.
			this.settleNoIconView.setOnClickListener(null);
			this.settleNoIconView = null;
			this.imageCodeView.setOnClickListener(null);
			this.imageCodeView = null;
			this.getSmsCodeView.setOnClickListener(null);
			this.getSmsCodeView = null;
			this.withdrawView.setOnClickListener(null);
			this.withdrawView = null;
			this.bankImgRootView.setOnClickListener(null);
			this.bankImgRootView = null;
		}
	}
}
