/*
 * Requests the popup notices waiting for the signed-in merchant and shows them on MessageView. The
 * request carries only entity_id from UserData. PagedObserver routes a success's list to
 * showPopupNoticeList and a failure's message to showPopupNoticeFailed, each with the request tag
 * and a type of 0. The view is checked again in both callbacks.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for the popup notices waiting for the user. */
public class MessagePresenter extends BasePresenter<MessageView> {

    public void requestMessages() {
        // The stream is bound through mView, so no request is sent without an attached view.
        if (!isViewAttached()) return;
        // Only entity_id is sent; this call takes no caller params.
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .requestMessages(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<PopupNoticeListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<PopupNoticeListRsBean.DataBean>>("requestMessages") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // The type argument is 0 on this path, so a view that serves several
                        // notice kinds reads this failure as kind 0.
                        if (isViewAttached()) mView.showPopupNoticeFailed(apiTag, msg, 0);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<PopupNoticeListRsBean.DataBean> body, int count) {
                        // The count from PagedObserver is dropped, and the list is passed with
                        // type 0, the same value the failure path uses.
                        if (isViewAttached()) mView.showPopupNoticeList(apiTag, body, 0);
                    }
                });
    }
}
