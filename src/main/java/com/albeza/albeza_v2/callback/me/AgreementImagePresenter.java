/*
 * Uploads agreement image files and form fields in one call and hands the full reply to the view.
 * Callers can reach it through ApiCallbacks.AgreementImageApi. Loading is shown before sending and
 * hidden on both outcomes, but only while the view stays attached.
 */
package com.albeza.albeza_v2.callback.me;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UploadParts;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.List;
import java.util.Map;

/** Uploads the merchant's signed agreement image. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class AgreementImagePresenter extends BasePresenter<AgreementImageView> implements ApiCallbacks.AgreementImageApi {

    @Override
    public void reqAgreementImage(List<String> files, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // params and files become the call's two argument groups through UploadParts. No
        // ErrorResumeFunction is applied here, so failures arrive in the error lambda.
        RetrofitManager.getInstance().getApi().reqAgreementImage(UploadParts.fields(params), UploadParts.files(files))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<AgreementImageInfo>bindAutoDispose())
                .subscribe(info -> {
                    // Each outcome rechecks attachment before touching mView.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onAgreementImageUploaded(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
