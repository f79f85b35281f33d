package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UploadParts;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Uploads a photo for OCR; the whole reply goes to the view, a failed request to showError. */
public class OcrUploadPresenter extends BasePresenter<MerchantAddView> {

    public void reqUploadImageOcr(List<String> files, Map<String, String> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        Map<String, Object> fields = new HashMap<>(params);
        RetrofitManager.getInstance().getApi().reqUploadImageOcr(UploadParts.fields(fields), UploadParts.files(files))
                .compose(RxSchedulers.<UploadImgInfo>applySchedulers())
                .as(mView.<UploadImgInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showUploadImageOcr(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
