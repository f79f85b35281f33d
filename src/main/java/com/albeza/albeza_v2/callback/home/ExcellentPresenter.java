/*
 * Requests the entries of one home module for the signed-in merchant and hands them to
 * ExcellentView. The request map holds only entity_id and moduleNo. On success the tag, the list,
 * the count and the moduleNo asked for all go to showAppCustomConfigDesc; on failure the message
 * goes to showError.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for the entries of one home module. */
public class ExcellentPresenter extends BasePresenter<ExcellentView> {

    /**
     * moduleNo is captured by the observer below and echoed back, so the view can match each
     * answer to the module it asked for when several requests are in flight.
     */
    public void requestModuleDesc(String moduleNo) {
        // mView binds the stream, so without an attached view no request is made.
        if (!isViewAttached()) return;
        // The map starts empty: no caller params exist here, and only the two keys below are sent.
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        sent.put("moduleNo", moduleNo);
        RetrofitManager.getInstance().getApi()
                .requestModuleDesc(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<AppCustomConfigDescRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<AppCustomConfigDescRsBean.DataBean>>("requestModuleDesc") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.showError(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<AppCustomConfigDescRsBean.DataBean> body, int count) {
                        // Passing moduleNo back lets one view handle answers for different
                        // modules; the count from PagedObserver is forwarded too.
                        if (isViewAttached()) mView.showAppCustomConfigDesc(apiTag, body, count, moduleNo);
                    }
                });
    }
}
