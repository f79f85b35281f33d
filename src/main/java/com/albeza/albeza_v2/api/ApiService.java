package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.bean.LoginInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's requests. Each is a POST of the caller's params as JSON to the path named
 * after the method, under the base URL of AppConfig. The nested contracts are what the request
 * presenters implement.
 */
public interface ApiService {

    @POST("reqLonin")
    Observable<LoginInfo> reqLonin(@Body Map<String, Object> params);

    @POST("reqForgetPwd")
    Observable<ForGetPwdInfo> reqForgetPwd(@Body Map<String, Object> params);

    @POST("reqResetPwd")
    Observable<ForGetPwdInfo> reqResetPwd(@Body Map<String, Object> params);

    // ---- Index tab requests ----


    // ---- Mine tab requests ----


    // ---- VIP tab requests ----


    // ---- Main screen requests ----


    // ---- Records requests ----
    @POST("requestRecordList")
    Observable<com.albeza.albeza_v2.bean.RecordInfo> requestRecordList(@Body Map<String, Object> params);

    @POST("querySettle")
    Observable<com.albeza.albeza_v2.bean.QuerySettleInfo> querySettle(@Body Map<String, Object> params);


    // ---- Onboarding, first steps requests ----


    // ---- Onboarding, last steps requests ----


    // ---- Settlement requests ----


    // ---- Cards and wallet requests ----


    // ---- Collection service requests ----


    // ---- Coupons requests ----


    // ---- Team requests ----


    // ---- Web and photo requests ----


    // ---- Home data requests ----


    // ---- Other presenters requests ----


    interface LoginApi<T> {
        void login(String mobile, String password, String agreementType, ApiCallbacks.ResultCallback<T> resultCallBack);
    }
}
