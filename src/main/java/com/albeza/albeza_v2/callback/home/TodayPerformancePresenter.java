/*
 * Requests today's figures for one scope of the signed-in merchant and hands them to
 * TodayPerformanceView. The caller's params are copied and then given entity_id and scope.
 * PagedObserver routes a failure's tag and message to showPerformanceFailed and a success's tag
 * and body to showTodayPerformance. The view is checked before sending and in each callback.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for today's figures of a scope: "all", "2" (own) or "1" (lower agents). */
public class TodayPerformancePresenter extends BasePresenter<TodayPerformanceView> {

    public void requestTodayPerformance(String scope, Map<String, Object> params) {
        // mView binds the stream, so the request is skipped when no view is attached.
        if (!isViewAttached()) return;
        // The copy keeps the caller's map free of the keys added below; null params throw here.
        Map<String, Object> sent = new HashMap<>(params);
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        // scope is put after the copy, so the argument overrides a scope key in params: scope "2"
        // with params {scope: "all"} sends "2".
        sent.put("scope", scope);
        RetrofitManager.getInstance().getApi()
                .requestTodayPerformance(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<TodayPerformanceRsBean.DataBean>>bindAutoDispose())
                .subscribe(new PagedObserver<TodayPerformanceRsBean.DataBean>("requestTodayPerformance") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.showPerformanceFailed(apiTag, msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, TodayPerformanceRsBean.DataBean body, int count) {
                        // The tag lets the view tell this answer apart from others; the third
                        // argument is always 0 here, and the count from PagedObserver is not
                        // passed on.
                        if (isViewAttached()) mView.showTodayPerformance(apiTag, body, 0);
                    }
                });
    }
}
