/*
 * Sends one request for the totals, carrying only the signed-in user's entity_id, and hands the
 * reply body to the attached view. RxSchedulers schedules the stream and ErrorResumeFunction
 * replaces its errors. The stream is bound to the view's lifetime, and PagedObserver then calls
 * onFail or onSucceed.
 */
package com.albeza.albeza_v2.callback.homedata;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for the totals of the last six months. */
public class TotalDataPresenter extends BasePresenter<TotalDataView> {

    public void requestTotalData() {
        // No request is sent without an attached view, since mView is needed to bind the
        // subscription.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .requestTotalData(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<TotalPerformanceRsBean.DataBean>>bindAutoDispose())
                .subscribe(new PagedObserver<TotalPerformanceRsBean.DataBean>("requestTotalData") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // Failures use the view's own onRequestFailed rather than showError.
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, TotalPerformanceRsBean.DataBean body, int count) {
                        // Type is always 0 here, and the count is not used.
                        if (isViewAttached()) mView.showTotalPerformance(apiTag, body, 0);
                    }
                });
    }
}
