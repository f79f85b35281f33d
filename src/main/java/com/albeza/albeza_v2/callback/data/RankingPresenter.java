/*
 * Requests one page of the team ranking for the signed-in merchant, with sort and filter keys
 * taken from params. The copied map gets entity_id, pageNo and pageSize before sending. On success
 * the page's rows and the count from PagedObserver go to showRankingData; on failure the message
 * goes to onRequestFailed.
 */
package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for a page of the team ranking, sorted and filtered as params say. */
public class RankingPresenter extends BasePresenter<RequestView> {

    public void reqDataRankingList(int pageNo, int pageSize, Map<String, Object> params) {
        // mView binds the stream, so no request is made without an attached view.
        if (!isViewAttached()) return;
        // The copy leaves the caller's map untouched by the three puts below; null params throw
        // here.
        Map<String, Object> sent = new HashMap<>(params);
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        // The explicit arguments are put after the copy, so they override paging keys in params:
        // pageNo 2 with params {pageNo: 5} sends pageNo 2.
        sent.put("pageNo", pageNo);
        sent.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApi()
                .reqDataRankingList(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<DataRankingInfo.Data>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<DataRankingInfo.Data>>("reqDataRankingList") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<DataRankingInfo.Data> body, int count) {
                        // The count goes along with the page so the view can tell whether more
                        // pages remain; the rows themselves are not checked for null here.
                        if (isViewAttached()) mView.showRankingData(body, count);
                    }
                });
    }
}
