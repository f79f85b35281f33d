/*
 * Requests a poster selection and gives the caller only the body of the reply. The observer
 * receives the whole ShowBill, while the callback is typed on ShowBill.DataBean. onSuccess links
 * the two by calling getBody.
 */
package com.albeza.albeza_v2.model.poster;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The poster selection request. */
public class PosterRequest extends BasePresenter {

    public PosterRequest(BaseView mView) {
        super(mView);
    }

    public void reqSelectPoster(Map<String, Object> params, final ApiCallbacks.ResultCallback<ShowBill.DataBean> callback) {
        // The parameters merge into the inherited mParamsMap before it is sent.
        mParamsMap.putAll(params);
        getApi()
                .reqSelectPoster(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ShowBill>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ShowBill bill) {
                        // Whatever getBody returns, null included, is what the caller gets; the
                        // rest of the ShowBill is dropped here.
                        callback.onSucceed(tag, bill.getBody());
                    }
                });
    }
}
