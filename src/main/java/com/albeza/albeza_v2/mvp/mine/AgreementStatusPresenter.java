/*
 * Asks the service for the merchant's agreement status and gives the reply to an
 * AgreementImageView, with no loading indicator. Both callbacks recheck attachment because the
 * reply can outlive the screen.
 */
package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's agreement status. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class AgreementStatusPresenter extends BasePresenter<AgreementImageView> implements ApiCallbacks.AgreementGetStatusUrlApi {

    /**
     * Fulfils the ApiCallbacks contract. The map is copied first, and a null map throws at that
     * copy before any request is made.
     */
    @Override
    public void reqAgreementGetStatusUrl(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqAgreementGetStatusUrl(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<AgreementGetStatusUrlInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onAgreementStatusUrl(info);
                }, e -> {
                    // There is no onErrorResumeNext step here, so errors arrive as raised and are
                    // shown through ApiException.from(e).
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
