package com.albeza.albeza_v2.ui.activity;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.login.LoginPresenter;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_hksmw.R;

import java.lang.reflect.Method;

/**
 * The login screen and the app's launcher: phone and password, signed in through LoginPresenter.
 * A saved signed-in user goes straight on to the main screen.
 */
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity {
    private static final String MAIN = "/config/path/main";

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        if (UserData.getUserDataInSP().isLogin()) {
            goActivity(MAIN);
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    private void login() {
        String mobile = ((EditText) findViewById(R.id.et_login_phone)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.et_login_password)).getText().toString();
        showLoading();
        new LoginPresenter("login", this).login(mobile, password, "1", new ApiCallbacks.ResultCallback<LoginInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                hideLoading();
                showError(message);
            }

            @Override
            public void onSucceed(String tag, LoginInfo response) {
                hideLoading();
                UserData user = UserData.getInstance();
                copy(response.getBody(), user);
                // The reply names the merchant by entity_id; the tabs ask for it as the merchant number.
                user.setMerchantNo(user.getEntity_id());
                user.setLogin(true);
                user.saveUserInfo();
                goActivity(MAIN);
                finish();
            }
        });
    }

    /** Each field of the reply's body goes to the UserData setter of the same name. */
    private static void copy(LoginInfo.Body body, UserData user) {
        for (Method get : LoginInfo.Body.class.getDeclaredMethods()) {
            String name = get.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || get.getParameterTypes().length > 0) {
                continue;
            }
            try {
                UserData.class.getMethod("set" + name.substring(prefix), get.getReturnType()).invoke(user, get.invoke(body));
            } catch (ReflectiveOperationException ignored) {
                // no UserData field of that name
            }
        }
    }
}
