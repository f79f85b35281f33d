/*
 * Sends the merchant id, read from UserData.getInstance(), to the advert endpoint. The returned
 * list goes to showBannerInfoList, or the failure message to onRequestFailed. Errors pass through
 * ErrorResumeFunction before the PagedObserver, and every callback checks that the view is still
 * attached.
 */
package com.albeza.albeza_v2.callback.activities;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for the banner's adverts. */
public class ActivitiesPresenter extends BasePresenter<ActivitiesView> {

    public void requestAdverList() {
        // Without an attached view, no request is made.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        // The id goes under the key entity_id, not merchantNo as in the card requests.
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .requestAdverList(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<ListAdverInfoRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<ListAdverInfoRsBean.DataBean>>("requestAdverList") {
                    // The server or error message is passed on unchanged.
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    // The count argument is ignored; only the list is passed on.
                    @Override
                    public void onSucceed(String apiTag, int code, List<ListAdverInfoRsBean.DataBean> body, int count) {
                        if (isViewAttached()) mView.showBannerInfoList(body);
                    }
                });
    }
}
