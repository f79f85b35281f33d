/*
 * ButterKnife binder that fills the activity's view fields from a layout and wires three clickable
 * views to its onViewClicked. The constructor looks up every view by id, fails when one is missing
 * or of the wrong type, and keeps the three clickable views so unbind can detach their listeners.
 * unbind nulls every field and listener and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class ModifyLoginAccountAct_ViewBinding implements Unbinder {
  private ModifyLoginAccountAct target;

  private View captchaImageView;

  private View getCaptchaView;

  private View nextButtonView;

  @UiThread
  public ModifyLoginAccountAct_ViewBinding(ModifyLoginAccountAct target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginAccountAct_ViewBinding(final ModifyLoginAccountAct target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // Clickable views are found first as plain View, then cast for the field, and kept here for
    // unbind; the debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    captchaImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // Same wiring for the SMS button; the activity tells the three views apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifySms = Utils.findRequiredViewAsType(source, R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_next, "field 'btnModifyNext' and method 'onViewClicked'");
    target.btnModifyNext = Utils.castView(view, R.id.btn_modify_next, "field 'btnModifyNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etxtIdcard = Utils.findRequiredViewAsType(source, R.id.etxt_idcard, "field 'etxtIdcard'", EditText.class);
    target.rlCardidContainer = Utils.findRequiredViewAsType(source, R.id.rl_cardid_container, "field 'rlCardidContainer'", RelativeLayout.class);
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.etxt_phone, "field 'etxtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLoginAccountAct target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlModifyLoginpwd = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlModifySms = null;
    target.btnModifyNext = null;
    target.etxtIdcard = null;
    target.rlCardidContainer = null;
    target.etxtPhone = null;

    // Listeners are removed because each anonymous listener captures target; leaving them set
    // would keep the activity reachable from its views.
    captchaImageView.setOnClickListener(null);
    captchaImageView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
