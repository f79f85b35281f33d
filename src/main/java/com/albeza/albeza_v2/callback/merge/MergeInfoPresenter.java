/*
 * Sends the merge-info request with a copy of the caller's params, on RxSchedulers' schedulers and
 * bound to the view's lifetime. A reply goes to onMergeInfoLoaded unchanged. A failure hides
 * loading and shows the ApiException message.
 */
package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends reqGetMerMergeInfo; the whole reply goes to the view, a failed request to showError. */
public class MergeInfoPresenter extends BasePresenter<MergeInfoView> {

    public void reqGetMerMergeInfo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The new HashMap keeps later changes to the caller's map out of the request.
        RetrofitManager.getInstance().getApi().reqGetMerMergeInfo(new HashMap<>(params))
                .compose(RxSchedulers.<GetMerMergeInfo>applySchedulers())
                .as(mView.<GetMerMergeInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onMergeInfoLoaded(info);
                }, e -> {
                    if (isViewAttached()) {
                        // This presenter never calls showLoading, and hideLoading runs only on
                        // failure.
                        mView.hideLoading();
                        mView.showError(ApiException.from(e).getMessage());
                    }
                });
    }
}
