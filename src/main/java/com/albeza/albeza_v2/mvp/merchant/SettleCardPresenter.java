/*
 * Sends a copy of the caller's map to the registration-exclusion check and gives the reply to a
 * CheckRegistIsExclusionView. The view's loading indicator is shown from the send until either
 * callback runs. Nothing is sent while no view is attached.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Checks that an ID card may register (is not excluded). The view gets the whole reply and reads its header; only a failed request goes to showError. */
public class SettleCardPresenter extends BasePresenter<CheckRegistIsExclusionView> implements ApiCallbacks.MerchantCheckRegistIsExclusionApi {

    /**
     * Fulfils the ApiCallbacks contract. Because the map is copied, the caller may reuse or change
     * its map once this returns.
     */
    @Override
    public void reqMerchantCheckRegistIsExclusion(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi()
                .reqMerchantCheckRegistIsExclusion(new HashMap<>(params))
                .compose(RxSchedulers.<CheckRegistIsExclusionInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<CheckRegistIsExclusionInfo>bindAutoDispose())
                .subscribe(info -> {
                    // Returning early on a detached view skips hideLoading as well as the result,
                    // so the view is never touched after it goes.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showCheckRegistExclusion(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(e.getMessage());
                });
    }
}
