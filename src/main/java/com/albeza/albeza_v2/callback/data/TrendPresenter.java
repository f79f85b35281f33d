/*
 * Requests the trend series, by day or by month, for the team and device type in params and the
 * signed-in merchant. The caller's map is copied and stamped with UserData's entity_id before
 * sending. PagedObserver routes the answer: a failure's message goes to onRequestFailed and a
 * success's body to showTrendData. The view is checked before the request and again in each
 * callback.
 */
package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for the five trend series by day or month, for the team and device type in params. */
public class TrendPresenter extends BasePresenter<TrendView> {

    public void reqDataTrend(Map<String, Object> params) {
        // The stream is bound through mView, so the request is skipped when no view is attached.
        if (!isViewAttached()) return;
        // Working on a copy keeps the entity_id put from leaking into the caller's map; null
        // params throw here.
        Map<String, Object> sent = new HashMap<>(params);
        // Put after the copy, the merchant id overrides any entity_id the caller supplied.
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .reqDataTrend(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<DataCountTrendInfo.Data>>bindAutoDispose())
                .subscribe(new PagedObserver<DataCountTrendInfo.Data>("reqDataTrend") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, DataCountTrendInfo.Data body, int count) {
                        // Only the body is forwarded; the response code and count are not used for
                        // trends.
                        if (isViewAttached()) mView.showTrendData(body);
                    }
                });
    }
}
