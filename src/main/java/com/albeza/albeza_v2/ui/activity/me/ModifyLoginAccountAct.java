/*
 * Drives a change of the account's login phone number in three server round trips. Opening the
 * screen fetches a picture captcha keyed by a fresh UUID. The get-code button sends that UUID, the
 * typed picture text and the phone number to request an SMS code, and a successful send starts a
 * 60-second resend lock. The next button validates the ID card number, phone, picture text and SMS
 * code, then sends an identity check. Its callback reuses the same request map to ask for the
 * phone update, and a successful update logs the user out.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.callback.verify.VerifyPresenter;
import com.albeza.albeza_v2.callback.verify.VerifyView;
import com.albeza.albeza_v2.callback.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.callback.captcha.CaptchaView;
import com.albeza.albeza_v2.callback.account.ModifyAccountPresenter;
import com.albeza.albeza_v2.callback.account.ModifyAccountView;
import com.albeza.albeza_v2.callback.account.SmsCodePresenter;
import com.albeza.albeza_v2.callback.account.SmsCodeView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.UserSession;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_hksmw.R;


import java.util.HashMap;
import java.util.Map;

@RequiresPresenter(presenter = {CaptchaPresenter.class, ModifyAccountPresenter.class, SmsCodePresenter.class, VerifyPresenter.class})
@Route(path = "/me/ModifyLoginAccountAct")
public class ModifyLoginAccountAct extends BaseMvpActivity implements CaptchaView, ModifyAccountView, SmsCodeView, VerifyView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;
    @BindView(R.id.etxt_idcard)
    EditText etxtIdcard;
    @BindView(R.id.rl_cardid_container)
    RelativeLayout rlCardidContainer;
    @BindView(R.id.etxt_phone)
    EditText etxtPhone;

    // Latest trimmed input values; each one is read again from its EditText just before it is
    // used, so a stale value here is never sent.
    private String idCardNo = "";
    private String mobilePhone = "";
    private String imageCode = "";
    private String smsCode = "";
    private String type;
    @InjectPresenter
    CaptchaPresenter presenter;
    @InjectPresenter
    ModifyAccountPresenter modifyAccountPresenter;
    @InjectPresenter
    SmsCodePresenter smsCodePresenter;
    @InjectPresenter
    VerifyPresenter verifyPresenter;

    // The identity request uses this map and clears it before filling. The SMS request builds its
    // own map, so keys from one request never carry into the other.
    private Map<String, Object> requestParams = new HashMap<>();
    private String serverCaptcha = "";
    // UUID of the captcha picture now shown; the SMS request sends it with the typed picture text
    // so both refer to the same picture, and refreshCaptcha replaces it.
    private String imageUuid = "";
    // Created on the first successful SMS send and reused after that; it stays null until then,
    // which onDestroy checks.
    private CountDownTimer countDownTimer;
    @Override
    protected String setTitle() {
        return "更换手机号";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_account;
    }

    @Override
    protected void initView() {

    }

    /**
     *  获取图片验证码
     */
    private void refreshCaptcha(){
        // Each refresh gets a new UUID, and the text field is emptied so text typed for the old
        // picture is not sent with the new key.
        imageUuid = UuidUtils.generateUuid();
        etxtImagecode.setText("");
        presenter.getLoadCaptcha(imageUuid);
    }
    // Only an empty picture code stops this request; the phone field is sent trimmed, with no
    // check of its own here.
    private void requestSmsCode(){
        imageCode = etxtImagecode.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        //图片验证码
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        Map<String, Object> smsParams = new HashMap<>();
        smsParams.put("imageUuid",imageUuid);
        smsParams.put("mobilePhone",mobilePhone);
        smsParams.put("imageCode",imageCode);
        smsParams.put("type","UPDATE_LOGIN_MOBILE_PHONE");
        modifyAccountPresenter.sendSMSCode(smsParams);
    }
    // Kept as a field so the click listener built in showReloginDialog can reach the dialog; it is
    // assigned when createOneButtonDialog returns, before any click can run.
    CustomShowDialog dialog = null;
    private void showReloginDialog(String message){
        dialog = AppDialogs.createOneButtonDialog(mContext, "温馨提示", message, "确定", new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                // The stored session is cleared before routing to the login path, and this screen
                // finishes last, so the phone change ends with the user logged out.
                UserSession.clear();
                goTopActivity("/login/loginapp_act");
                AppManager.getInstance().finishActivity(LoginAppAct.class);
                finish();
            }
        });
        // Shows the dialog only when creation returned one and it is not already on screen.
        if(dialog != null && !dialog.isShowing()) dialog.show();
    }
    // The three clickable views share this handler; the generated binding forwards their clicks
    // here.
    @OnClick({R.id.tv_get_captcha, R.id.ivew_code, R.id.btn_modify_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取短信验证码
            case R.id.tv_get_captcha:
                requestSmsCode();
                break;
            case R.id.ivew_code:
                refreshCaptcha();
                break;
            case R.id.btn_modify_next:
                idCardNo = etxtIdcard.getText().toString().trim();
                mobilePhone = etxtPhone.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                // Checks run in a fixed order and only the first failing one shows a message;
                // submitVerification repeats them before anything is sent.
                if(TextUtils.isEmpty(idCardNo)){
                    showError("请输入身份证号");
                } else if( InputUtils.getInstance().isInvalidIdCard(idCardNo)){
                    showError("请输入正确的的身份证号码");
                } else if(TextUtils.isEmpty(mobilePhone)){
                    showError("请输入手机号");
                } else if(!RegexUtils.isMatch(mobilePhone,"^[1][0-9]\\d{9}")&&!mobilePhone.contains("*")){
                    showError(getString(R.string.phone_msg));
                } else if(TextUtils.isEmpty(imageCode)){
                    showError("请输入图形验证码！");
                } else if(TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                } else if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                } else  if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                } else {
                    submitVerification();
                }
                break;
        }
    }

    // 重新读取并校验输入，通过后提交身份证号、手机号和短信验证码
    private void submitVerification(){
        idCardNo = etxtIdcard.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();
        if(TextUtils.isEmpty(idCardNo)){
            showError("请输入身份证号");
            return;
        }
        if( InputUtils.getInstance().isInvalidIdCard(idCardNo)){
            showError("请输入正确的的身份证号码");
            return;
        }
        if(TextUtils.isEmpty(mobilePhone)){
            showError("请输入手机号");
            return;
        }
        if(!RegexUtils.isMatch(mobilePhone,"^[1][0-9]\\d{9}")&&!mobilePhone.contains("*")){
            showError(getString(R.string.phone_msg));
            return;
        }
        if(TextUtils.isEmpty(imageCode)){
            showError("请输入图形验证码！");
            return;
        }
        if(TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("请输入短信验证码");
            return;
        }
        // Cleared before filling so only these three keys are present; onVerifySmsCode later sends
        // this same map to the phone-update request, so it must stay unchanged until then.
        requestParams.clear();
        requestParams.put("idCardNo",idCardNo);
        requestParams.put("mobilePhone",mobilePhone);
        requestParams.put("smsCode",smsCode);
        verifyPresenter.verifyIdentity(requestParams);
    }

    @Override
    public void showCaptchaImage(byte[] img) {
        // The captcha arrives as raw bytes and Glide decodes them straight into the image view,
        // which itself calls refreshCaptcha when tapped.
        Glide.with(mContext).load(img).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivewCode);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // The first captcha is fetched here, so a picture and its UUID exist before the user can
        // ask for an SMS code.
        refreshCaptcha();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep changing tvGetCaptcha after
        // the screen is gone.
        if(countDownTimer != null ){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onModifySuccess(String msg) {
        // The dialog text is fixed; msg is not shown.
        showReloginDialog("恭喜您，手机号修改成功，为了账户安全，请重新登录");
    }

    @Override
    public void onSmsRequestError() {
        // A failed SMS request gets a new captcha, so the next attempt needs the text of the new
        // picture.
        refreshCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void onSendSmsResult(SendSMSCodeInfo msg) {
        // The server's message is shown whether or not the send succeeded; only success starts the
        // resend countdown.
        showError(msg.getHeader().getErrMsg());
        if (!msg.getHeader().getSucceed()) {
            return;
        }
        if(countDownTimer == null ){
            initCountDownTimer();
        }
        // Calling start on the reused timer begins a fresh 60-second run.
        countDownTimer.start();
    }

    public void initCountDownTimer(){
        // 60,000 ms in all with a tick about every 1,000 ms; while it runs the button is disabled,
        // so no second SMS can be requested.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                // Integer division of the remaining time, so 59,400 ms shows 59.
                tvGetCaptcha.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                tvGetCaptcha.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            @Override
            public void onFinish() {
                // Puts back the enabled state, label, text color and background of the idle
                // button.
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("获取验证码");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_5E4334));
                tvGetCaptcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }
        };
    }

    @Override
    public void onVerifySmsCode(VerifySMSCodeInfo msg) {
        // Sends the update with requestParams as filled in submitVerification: ID card number,
        // phone and SMS code. msg itself is not read.
        modifyAccountPresenter.reqUserUpdateMobilephone(requestParams);
    }


    @Override
    public void onNoopCallback() {

    }
}
