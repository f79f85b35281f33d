package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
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
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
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
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;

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
import retrofit2.http.Query;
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
    @POST("reqMergeSettleStatus")
    Observable<MergeSettleStatusInfo> reqMergeSettleStatus(@Body Map<String, Object> params);

    @POST("reqUserCenter")
    Observable<UserCenterRsBean> reqUserCenter(@Body Map<String, Object> params);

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
    @POST("reqGetMiniParam")
    Observable<GetMiniParamInfo> reqGetMiniParam(@Body Map<String, Object> params);


    // ---- Main screen requests ----
    @POST("reqGetSuspendConfig")
    Observable<com.albeza.albeza_v2.bean.GetSuspendConfigInfo> reqGetSuspendConfig(@Body Map<String, Object> params);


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
    @POST("reqMarketShowList")
    Observable<BaseResponse<List<MarketShowInfo.DataBean>>> reqMarketShowList(@Body Map<String, Object> params);

    @POST("regGetMerAddr")
    Observable<MerAddress> regGetMerAddr(@Body Map<String, Object> params);

    @POST("regUpdateMerAddr")
    Observable<UpdateMerAddress> regUpdateMerAddr(@Body Map<String, Object> params);

    @POST("updateSettlementAccount")
    Observable<JsonHeader> updateSettlementAccount(@Body Map<String, Object> params);

    @POST("reqAccountChainList")
    Observable<BaseResponse<List<AccountChainListRsBean.DataBean>>> reqAccountChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqTransChainList")
    Observable<BaseResponse<List<TransChainListRsBean.DataBean>>> reqTransChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqGetTxInfo")
    Observable<BaseResponse<GetTxInfoRsBean.DataBean>> reqGetTxInfo(@Body Map<String, Object> params);

    @POST("reqBeforeBuyingGoods")
    Observable<BaseResponse<BeforeBuyingGoodsInfo.DataBean>> reqBeforeBuyingGoods(@Query("goodsNo") String goodsNo, @Body Map<String, Object> params);

    @POST("reqBuyingGoods")
    Observable<BaseResponse<BuyingGoodsInfo.DataBean>> reqBuyingGoods(@Body Map<String, Object> params);

    @POST("reqQueryOrder")
    Observable<BaseResponse<QueryOrderInfo.DataBean>> reqQueryOrder(@Query("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> params);

    @POST("reqMerchantAreaList")
    Observable<ListNposAddressInfo> reqMerchantAreaList(@Body Map<String, Object> params);

    @POST("reqMerchantBaseInfoCheck")
    Observable<BaseInfoCheckInfo> reqMerchantBaseInfoCheck(@Body Map<String, Object> params);

    @POST("reqMerchantCheckMerName")
    Observable<CheckMerchantNameInfo> reqMerchantCheckMerName(@Body Map<String, Object> params);

    @POST("reqMerchantCheckRegistIsExclusion")
    Observable<CheckRegistIsExclusionInfo> reqMerchantCheckRegistIsExclusion(@Body Map<String, Object> params);

    @POST("reqMerchantCheckSettleAccountNo")
    Observable<CheckSettleAccountNoInfo> reqMerchantCheckSettleAccountNo(@Body Map<String, Object> params);

    @POST("reqSelectPoster")
    Observable<ShowBill> reqSelectPoster(@Body Map<String, Object> params);


    interface MerchantStatusDetailApi<T> {
        void getMerchantStatusDetail(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface MerchantTypeByUpgradeApi<T> {
        void getUpgradeDesc(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface LoginApi<T> {
        void login(String mobile, String password, String agreementType, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface MarketShowListApi<T> {
        void queryMarketShowList(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface MerAddressApi<T> {
        void getMerAddress(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface UpdateMerAddressApi<T> {
        void updateMerAddress(String merchantNo, String mailingAddress, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface UpdateSettlementAccountApi<T> {
        void updateSettlementAccount2(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface AccountChainContract<T> {
        void requestAccountChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.ListCallback<T> callback);
    }

    interface TransChainContract<T> {
        void requestTransChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.ListCallback<T> callback);
    }

    interface TxInfoContract<T> {
        void requestTxInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BeforeBuyingGoodsContract<T> {
        void loadBeforeBuyingGoods(String goodsNo, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BuyingGoodsContract<T> {
        void requestBuyingGoods(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface QueryOrderContract<T> {
        void queryOrder(String purchaseOrderNo, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerchantAreaContract<T> {
        void requestMerchantAreaList(ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerchantBaseInfoCheckContract<T> {
        void checkMerchantBaseInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerchantNameCheckContract<T> {
        void checkMerchantName(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface RegistExclusionCheckContract<T> {
        void checkRegistIsExclusion(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface SettleAccountNoCheckContract<T> {
        void checkSettleAccountNo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }
}
