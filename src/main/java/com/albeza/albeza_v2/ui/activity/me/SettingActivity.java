/*
 * Settings screen that shows the app version and turns row taps into navigation to the password,
 * phone and pay-password change flows, an about page, or a logout. Taps arrive through the
 * ButterKnife-bound onViewClicked, which builds a fresh bundle for each route. The phone route
 * first requires a stored merchant number. Logout goes through a confirmation dialog whose
 * positive button clears stored session data, opens the login route and closes the remaining
 * screens.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.callback.me.SettingPresenter;
import com.albeza.albeza_v2.callback.me.SettingView;
import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2_hksmw.R;

@Route(path = "/me/Setting")
@RequiresPresenter(presenter = SettingPresenter.class)
public class SettingActivity extends BaseMvpActivity implements SettingView {
    @InjectPresenter
    private SettingPresenter presenter;

    @BindView(R.id.tv_modify_paypwd)
    TextView tvModifyPaypwd;

    @BindView(R.id.tv_about_aboutme)
    TextView tv_about_aboutme;
    private AboutUsRsBean.DataBean aboutUsData;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The version label is filled once, at data-init time, from ApiUtils, and nothing here
        // refreshes it.
        tv_about_aboutme.setText("版本号：" + ApiUtils.getVersionName());
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Password and phone changes open the same route and differ only in the intent_flag extra. A
     * new Bundle per case keeps extras from an earlier tap out of the next navigation.
     */
    @OnClick({R.id.rl_modify_pwd, R.id.rl_modify_phone, R.id.rl_modify_paypwd, R.id.rl_about_aboutme, R.id.tv_tologinout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_pwd:
                bundle = new Bundle();
                bundle.putString("intent_flag", "UPDATE_LOGIN_PASSWORD");
                goActivity("/resterpwd/ChangePass1Act", bundle);
                break;
            case R.id.rl_modify_phone:
                // Returns before navigating when no merchant number is stored, because
                // checkMerchantNo has already shown the dialog.
                if (!checkMerchantNo()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
                goActivity("/resterpwd/ChangePass1Act", bundle);
                break;
            // Pay-password setup goes to the SMS route with both a type flag and a caller
            // identifier.
            case R.id.rl_modify_paypwd:
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", "set_pay_pwd_my");
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                break;
            case R.id.rl_about_aboutme:
                goActivity("/apppages/AboutVerActivity");
                break;
            case R.id.tv_tologinout:
                showLogoutDialog();
                break;
            default:
        }
    }

    /**
     * Presenter callback that only caches the received data.
     */
    @Override
    public void onAboutUsLoaded(AboutUsRsBean.DataBean dataBean) {
        this.aboutUsData = dataBean;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing or blank merchant number both show
     * the no-merchant dialog and return false.
     */
    private boolean checkMerchantNo() {
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantNo())) {
            DialogUtils.showNoMerchantDialog(mContext);
            return false;
        } else {
            return true;
        }
    }

    private void showLogoutDialog() {
        CommonCustomDialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("亲爱的小主，您确定要退出登录吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    // The positive action resets the report-failed dialog flag, drops the cached
                    // bank list, sets a stored boolean and clears user info before opening login.
                    AuthStatusUtils.setMerReportFailedDialogFlag(false);
                    SpUtils.remove("bankInfoList");
                    SpUtils.putBoolean("data_opt_olume_total", true);
                    UserData.getInstance().removeUserInfo();
                    goTopActivity("/login/loginapp_act");
                    // Login is opened before other activities are finished, with LoginAppAct
                    // passed as the class to keep. The finish() call then closes this screen as
                    // well.
                    AppManager.getInstance().finishOtherActivities(LoginAppAct.class);
                    finish();
                });
        dialog.getMessageGroup().setGravity(Gravity.CENTER_HORIZONTAL);
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        // Avoids calling show on a dialog that is already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
