/*
 * Sends one request for the scrolling notices, carrying only the signed-in user's entity_id, and
 * hands the returned list to the attached view. RxSchedulers sets the threads and
 * ErrorResumeFunction supplies a replacement stream on error. bindAutoDispose ties the
 * subscription to the view, and PagedObserver picks onFail or onSucceed.
 */
package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for the notices that scroll on the home page. */
public class NoticePresenter extends BasePresenter<NoticeView> {

    public void requestNotices() {
        // Without an attached view there is nothing to bind the subscription to, so no request
        // goes out.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .requestNotices(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<ScrollNoticeListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<ScrollNoticeListRsBean.DataBean>>("requestNotices") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // NoticeView declares no failure method, so BaseView's showError is used.
                        if (isViewAttached()) mView.showError(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<ScrollNoticeListRsBean.DataBean> body, int count) {
                        // The list is passed with type 0, and count is not used.
                        if (isViewAttached()) mView.showScrollNotices(apiTag, body, 0);
                    }
                });
    }
}
