package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.CheckMerPromptInfo;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.bean.LoginInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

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
    @POST("reqAgreementGetStatusUrl")
    Observable<AgreementGetStatusUrlInfo> reqAgreementGetStatusUrl(@Body Map<String, Object> params);

    @POST("reqMerchantGetMerStatus")
    Observable<MerchantGetMerStatusInfo> reqMerchantGetMerStatus(@Body Map<String, Object> params);

    @POST("reqMergeSettleStatus")
    Observable<MergeSettleStatusInfo> reqMergeSettleStatus(@Body Map<String, Object> params);

    @POST("reqUserCenter")
    Observable<UserCenterRsBean> reqUserCenter(@Body Map<String, Object> params);

    @POST("reqGetUpdateCardTips")
    Observable<UpdateCardTipsRsBean> reqGetUpdateCardTips(@Body Map<String, Object> params);

    @POST("reqMerchantGetProduct")
    Observable<ContentBeanInfo> reqMerchantGetProduct(@Body Map<String, Object> params);

    @POST("reqHappySendActInfo")
    Observable<HappySendAct_Info> reqHappySendActInfo(@Body Map<String, Object> params);

    @POST("reqCheckMerPrompt")
    Observable<CheckMerPromptInfo> reqCheckMerPrompt(@Body Map<String, Object> params);

    @POST("reqClickMenu")
    Observable<ClickMenuRsBean> reqClickMenu(@Body Map<String, Object> params);

    @Multipart
    @POST("reqAgreementImage")
    Observable<AgreementImageInfo> reqAgreementImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @Multipart
    @POST("reqUploadSmallSign")
    Observable<UploadImgInfo> reqUploadSmallSign(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    @POST("sendSMSCode")
    Observable<SendSMSCodeInfo> sendSMSCode(@Body Map<String, Object> params);

    @POST("verifyIdentity")
    Observable<VerifySMSCodeInfo> verifyIdentity(@Body Map<String, Object> params);

    /** The captcha picture for the key, from the server's root (not under the base path). */
    @GET("/card/createPicCode")
    Observable<ResponseBody> getLoadCaptcha(@Query("key") String key);

    /** The same request as reqMerchantGetMerStatus, for a caller that waits for the answer. */
    @POST("reqMerchantGetMerStatus")
    Call<MerchantGetMerStatusInfo> reqMerchantGetMerStatusAsync(@Body Map<String, Object> params);


    // ---- VIP tab requests ----


    // ---- Main screen requests ----


    // ---- Records requests ----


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
