/*
 * Requests this month's achievement for the team and device type chosen in params, scoped to the
 * signed-in merchant. The caller's map is copied and given the entity_id from UserData, then sent.
 * PagedObserver routes the answer either to onFail, whose message goes to onRequestFailed, or to
 * onSucceed, whose body goes to showMountAchievement. Both callbacks check again that the view is
 * attached.
 */
package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for this month's achievement of the team and device type in params. */
public class MountAchievementPresenter extends BasePresenter<AchievementView> {

    public void reqMountAchievement(Map<String, Object> params) {
        // Binding the stream needs mView, so without an attached view nothing is sent.
        if (!isViewAttached()) return;
        // The copy keeps the caller's map free of the added entity_id; a null map throws here.
        Map<String, Object> sent = new HashMap<>(params);
        // Putting the id after the copy means UserData's id always wins over an entity_id in
        // params.
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .reqMountAchievement(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<MountAchievementInfo.Data>>bindAutoDispose())
                .subscribe(new PagedObserver<MountAchievementInfo.Data>("reqMountAchievement") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) mView.onRequestFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, MountAchievementInfo.Data body, int count) {
                        // The code and count that PagedObserver provides are dropped; only the
                        // body reaches the view.
                        if (isViewAttached()) mView.showMountAchievement(body);
                    }
                });
    }
}
