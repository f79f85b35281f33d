/*
 * Uploads signature files and form fields in one call and hands the full reply to the view.
 * Callers can use it through ApiCallbacks.UploadSmallSignApi. Loading is shown first and hidden on
 * both outcomes, and each outcome is guarded by an attachment check.
 */
package com.albeza.albeza_v2.callback.sign;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UploadParts;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.List;
import java.util.Map;

/** Uploads the signature an order is missing. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class UploadSmallSignPresenter extends BasePresenter<UploadSmallSignView> implements ApiCallbacks.UploadSmallSignApi {

    @Override
    public void reqUploadSmallSign(List<String> files, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // UploadParts.fields and UploadParts.files build the call's two argument groups. No
        // ErrorResumeFunction is applied, so failures land in the error lambda.
        RetrofitManager.getInstance().getApi().reqUploadSmallSign(UploadParts.fields(params), UploadParts.files(files))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onUploadSmallSignResult(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // The error is wrapped by ApiException.from, and only its message is shown.
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
