/*
 * Shared request path for the team presenters: params builds the body with entity_id, api returns
 * the service, and send shows loading, subscribes and routes the outcome. Callers check that the
 * view is attached before calling send; send does not check this itself, and the Answer callbacks
 * check again. Success hides loading and then calls the Answer. Failure also hides loading first,
 * then picks between the network-error display and the Failure.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** The team presenters' requests: sent for the signed-in merchant, answered on the main thread. */
final class TeamRequests {
    private TeamRequests() {
    }

    /**
     * Receives the tag, the response body and the count PagedObserver reports; of the presenters
     * here, only the member list uses count.
     */
    interface Answer<T> {
        void onBody(String tag, T body, int count);
    }

    interface Failure {
        void onFailure(String tag, String message);
    }

    /** A copy of params with the merchant's entity_id, by which the server finds its team. */
    static Map<String, Object> params(Map<String, Object> params) {
        // Copying leaves the caller's map unchanged, and a null argument gives a map that holds
        // only entity_id.
        Map<String, Object> sent = params == null ? new HashMap<>() : new HashMap<>(params);
        // This is put after the copy, so any entity_id already in params is replaced.
        sent.put("entity_id", UserData.getUserDataInSP().getEntity_id());
        return sent;
    }

    static com.albeza.albeza_v2.api.ApiService api() {
        return RetrofitManager.getInstance().getApi();
    }

    /** Sends request with the loading shown; a failure is shown as an error on view. */
    static <T> void send(BaseView view, Observable<BaseResponse<T>> request, Answer<T> answer) {
        send(view, request, answer, (tag, message) -> view.showError(message));
    }

    static <T> void send(BaseView view, Observable<BaseResponse<T>> request, Answer<T> answer, Failure failure) {
        view.showLoading();
        request.compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new PagedObserver<T>(view.getClass().getSimpleName()) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        view.hideLoading();
                        // Network errors go to showNetworkError and bypass the Failure, so a
                        // custom Failure such as MemberInfoPresenter's sees only the other errors.
                        if (code == ApiException.NETWORK_ERROR) {
                            view.showNetworkError(code, msg);
                        } else {
                            failure.onFailure(apiTag, msg);
                        }
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, T model, int count) {
                        view.hideLoading();
                        answer.onBody(apiTag, model, count);
                    }
                });
    }
}
