/*
 * Requests the list of device types for the signed-in merchant and hands it to HardwareView. The
 * caller's params are copied and given UserData's entity_id. PagedObserver routes a failure's
 * message to onRequestFailed and a successful list to showHardwareTypes. The attached view is
 * checked before sending and again when the answer arrives.
 */
package com.albeza.albeza_v2.callback.hardware;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks for the device (hardware) types. */
public class HardwarePresenter extends BasePresenter<HardwareView> {

    public void reqHardwareTypeList(Map<String, Object> params) {
        // mView is needed to bind the stream, so nothing is sent without an attached view.
        if (!isViewAttached()) return;
        // The request uses a copy, so the caller's map stays unchanged; a null map throws here.
        Map<String, Object> sent = new HashMap<>(params);
        // Because this put follows the copy, UserData's id replaces any entity_id in params.
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .reqHardwareTypeList(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<List<ComHardwareTypeListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new PagedObserver<List<ComHardwareTypeListRsBean.DataBean>>("reqHardwareTypeList") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<ComHardwareTypeListRsBean.DataBean> body, int count) {
                        // The list is passed on without the count, and an empty list is forwarded
                        // like any other.
                        if (isViewAttached()) mView.showHardwareTypes(body);
                    }
                });
    }
}
