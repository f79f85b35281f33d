/*
 * Copies the caller's params, adds entity_id, pageNo and pageSize, and sends them as one page
 * request for notice list data. The stream is scheduled by RxSchedulers, has its errors replaced
 * through ErrorResumeFunction and is bound to the view. PagedObserver then shows the message on
 * failure, or passes the page and its count to showNoticeList.
 */
package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for a page of the signed-in merchant's notices of the type in params. */
public class CardNoPrefix extends BasePresenter<CardNoSuffix> {

    public void reqNoticeListData(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The copy keeps the puts below off the caller's map, and these three keys override any
        // entries of the same name passed in.
        Map<String, Object> sent = new HashMap<>(params);
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        // pageNo and pageSize go out as given, with no range check here.
        sent.put("pageNo", pageNo);
        sent.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApi()
                .reqNoticeListData(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<com.albeza.common.lib.mvp.rx.BaseResponse<List<NoticeListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<NoticeListRsBean.DataBean>>("reqNoticeListData") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.showError(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<NoticeListRsBean.DataBean> list, int count) {
                        // Unlike the other paged calls here, count is passed on, and it reaches
                        // the view as its total.
                        if (isViewAttached()) mView.showNoticeList(list, count);
                    }
                });
    }
}
