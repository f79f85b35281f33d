package com.albeza.albeza_v2.mvp.base;

import android.content.Context;

import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/** A request presenter of the mvp layer: sends mRequestParams for its view. */
public class BasePresenter {
    protected BaseView mView;
    protected Context mContext;
    protected Map<String, Object> mRequestParams = new HashMap<>();

    public BasePresenter(BaseView mView) {
        this.mView = mView;
        this.mContext = mView instanceof Context ? (Context) mView : SuperApplication.getContext();
    }

    /** A presenter with no view; the flag is the caller's and not read here. */
    public BasePresenter(boolean isAllowed) {
        this.mContext = SuperApplication.getContext();
    }

    protected ApiService getApi() {
        return RetrofitManager.getInstance().getApi();
    }
}
