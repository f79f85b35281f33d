package com.albeza.albeza_v2.api.base;

import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/** A request presenter: sends mParamsMap for its view; mTag names the request to its observer. */
public class BasePresenter {
    protected BaseView mView;
    protected String mTag;
    protected Map<String, Object> mParamsMap = new HashMap<>();

    public BasePresenter(BaseView mView) {
        this(null, mView);
    }

    public BasePresenter(String tag, BaseView mView) {
        this.mTag = tag;
        this.mView = mView;
    }

    protected ApiService getApi() {
        return RetrofitManager.getInstance().getApi();
    }
}
