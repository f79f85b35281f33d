/*
 * Requests the user-centre data with a copy of the caller's map and hands the whole reply to the
 * view's onUserCenterLoaded, with no loading indicator. Attachment is checked before sending and
 * again in each callback.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The user centre's menu flags. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class UserCenterPresenter extends BasePresenter<UserCenterView> implements ApiCallbacks.UserCenterApi {

    /**
     * Fulfils the ApiCallbacks contract. A null map throws from the HashMap copy before any
     * request is made.
     */
    @Override
    public void reqUserCenter(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqUserCenter(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<UserCenterRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onUserCenterLoaded(info);
                }, e -> {
                    // Errors are not resumed; they arrive here and show ApiException.from(e)'s
                    // message.
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
