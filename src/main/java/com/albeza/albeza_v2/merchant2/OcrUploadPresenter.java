package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UploadParts;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.List;
import java.util.Map;

/** Uploads a photo of a form (the server reads it by OCR when asked). The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class OcrUploadPresenter extends BasePresenter<MerchantAddView> implements ApiCallbacks.UploadImageOcrApi {

    @Override
    public void reqUploadImageOcr(List<String> files, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqUploadImageOcr(UploadParts.fields(params), UploadParts.files(files))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onUploadImageResult(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
