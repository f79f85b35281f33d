/*
 * Builds a paged request from the caller's filters, the stored merchant number and the page
 * position, then hands the page's rows and the total count to the view. Errors from the call go
 * through ErrorResumeFunction before they reach the PagedObserver. Its onFail and onSucceed are
 * the only outcomes handled, and both check that the view is still attached.
 */
package com.albeza.albeza_v2.callback.activate;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A page of the signed-in merchant's activated terminals, filtered by params, with the total. */
public class ActivateQueryPresenter extends BasePresenter<ActivateQueryView> {

    public void reqActiveList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // Copies params so the caller's map is not changed; null params throw in the HashMap copy
        // constructor.
        Map<String, Object> request = new HashMap<>(params);
        // These puts come after the copy, so they replace any same-named keys from the caller. For
        // example, params holding pageNo 9 with a call for page 2 sends 2.
        request.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        request.put("pageNo", pageNo);
        request.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApi().reqActiveList(request)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new PagedObserver<List<ActiveQueryListRsData.DataBean>>("reqActiveList") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) {
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<ActiveQueryListRsData.DataBean> list, int count) {
                        if (isViewAttached()) {
                            mView.showActiveList(list, count);
                        }
                    }
                });
    }
}
