package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.GatherUserableInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.bean.MerUpgradeDescInfo;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.MerchantStatusDetailInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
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
    @POST("reqStoreQueryIndex")
    Observable<StoreQueryIndexInfo> reqStoreQueryIndex(@Body Map<String, Object> params);

    @POST("reqMerYxMerNameAndOff")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerNameAndOff(@Body Map<String, Object> params);

    @POST("reqMerchantGetMerStatus")
    Observable<MerchantGetMerStatusInfo> reqMerchantGetMerStatus(@Body Map<String, Object> params);

    @POST("reqMemberEntrance")
    Observable<MemberEntranceInfo> reqMemberEntrance(@Body Map<String, Object> params);

    @POST("reqAgreementGetStatusUrl")
    Observable<AgreementGetStatusUrlInfo> reqAgreementGetStatusUrl(@Body Map<String, Object> params);

    @POST("reqMerchantNotice")
    Observable<MerchantNoticeRsBean> reqMerchantNotice(@Body Map<String, Object> params);

    @POST("reqWeChatUser")
    Observable<WeChatUserRsBean> reqWeChatUser(@Body Map<String, Object> params);

    @POST("reqCouponBonusCount")
    Observable<CouponBonusCountInfo> reqCouponBonusCount(@Body Map<String, Object> params);

    @POST("reqGetUpdateCardTips")
    Observable<UpdateCardTipsRsBean> reqGetUpdateCardTips(@Body Map<String, Object> params);

    @POST("reqPopupVipAlert")
    Observable<PopupVipAlertInfo> reqPopupVipAlert(@Body Map<String, Object> params);

    @POST("reqHappySendActInfo")
    Observable<HappySendAct_Info> reqHappySendActInfo(@Body Map<String, Object> params);

    @POST("reqMerchantGetProduct")
    Observable<ContentBeanInfo> reqMerchantGetProduct(@Body Map<String, Object> params);

    @POST("merchantStatusDetail")
    Observable<MerchantStatusDetailInfo> merchantStatusDetail(@Body Map<String, Object> params);

    @POST("getMerchantTypeByUpgrade")
    Observable<MerUpgradeDescInfo> getMerchantTypeByUpgrade(@Body Map<String, Object> params);

    /** Blocking: the home tab calls it from a background task. */
    @POST("gatherUserable")
    Call<GatherUserableInfo> gatherUserable(@Body Map<String, Object> params);


    // ---- Mine tab requests ----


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


    interface MerchantStatusDetailApi<T> {
        void getMerchantStatusDetail(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface MerchantTypeByUpgradeApi<T> {
        void getUpgradeDesc(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface LoginApi<T> {
        void login(String mobile, String password, String agreementType, ApiCallbacks.ResultCallback<T> resultCallBack);
    }
}
