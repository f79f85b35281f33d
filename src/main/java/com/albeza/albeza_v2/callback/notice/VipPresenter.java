/*
 * Sends one update carrying only the signed-in user's entity_id and tells the view when it
 * succeeds. The stream is scheduled by RxSchedulers, has its errors replaced through
 * ErrorResumeFunction and is bound to the view. PagedObserver then calls onFail or onSucceed.
 */
package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Records that the VIP expiry popup was shown. */
public class VipPresenter extends BasePresenter<VipView> {

    public void updatePopupStatus() {
        // With no attached view there is nothing to bind to, so the update is not sent.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .updatePopupStatus(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<Object>>bindAutoDispose())
                .subscribe(new PagedObserver<Object>("updatePopupStatus") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.showError(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, Object body, int count) {
                        // The reply body is ignored, and the view gets a fixed message rather than
                        // one from the server.
                        if (isViewAttached()) mView.onPopupStatusUpdated("");
                    }
                });
    }
}
