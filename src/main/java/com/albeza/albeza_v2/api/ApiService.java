/*
 * Declares the app server's Retrofit endpoints and, nested inside, small callback contracts. Most
 * endpoints return an RxJava Observable, which sends nothing until subscribed and sends again on
 * each new subscription; two return a Retrofit Call for callers that execute or enqueue it
 * themselves. Responses arrive either as a dedicated bean per endpoint or as BaseResponse around
 * the payload type, so how a caller unwraps depends on the endpoint. The nested generic interfaces
 * take their inputs plus a ResultCallback or ListCallback and hand T back through it rather than
 * returning an Observable.
 */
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
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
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
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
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

    /**
     * The params map is the whole request body, so its keys become the top-level fields the server
     * reads.
     */
    @POST("reqLonin")
    Observable<LoginInfo> reqLonin(@Body Map<String, Object> params);

    /**
     * reqForgetPwd and reqResetPwd share ForGetPwdInfo as their response type, so one parser
     * serves both answers.
     */
    @POST("reqForgetPwd")
    Observable<ForGetPwdInfo> reqForgetPwd(@Body Map<String, Object> params);

    @POST("reqResetPwd")
    Observable<ForGetPwdInfo> reqResetPwd(@Body Map<String, Object> params);

    // ---- Index tab requests ----
    @POST("reqStoreQueryIndex")
    Observable<StoreQueryIndexInfo> reqStoreQueryIndex(@Body Map<String, Object> params);

    /**
     * Its response type is reused by reqMerYxMerClick further down.
     */
    @POST("reqMerYxMerNameAndOff")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerNameAndOff(@Body Map<String, Object> params);

    /**
     * The Observable form; reqMerchantGetMerStatusAsync posts to this same path but returns a
     * Call.
     */
    @POST("reqMerchantGetMerStatus")
    Observable<MerchantGetMerStatusInfo> reqMerchantGetMerStatus(@Body Map<String, Object> params);

    /**
     * Like the other index-tab calls, this sends only what the caller puts in the map; nothing is
     * added here.
     */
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

    /**
     * The response is a dedicated bean rather than BaseResponse, unlike the team and home-data
     * calls further down.
     */
    @POST("reqUserCenter")
    Observable<UserCenterRsBean> reqUserCenter(@Body Map<String, Object> params);

    @POST("reqCheckMerPrompt")
    Observable<CheckMerPromptInfo> reqCheckMerPrompt(@Body Map<String, Object> params);

    @POST("reqClickMenu")
    Observable<ClickMenuRsBean> reqClickMenu(@Body Map<String, Object> params);

    @Multipart
    @POST("reqAgreementImage")
    Observable<AgreementImageInfo> reqAgreementImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Same multipart shape as reqAgreementImage and reqUploadImageOcr, sharing UploadImgInfo with
     * the OCR upload.
     */
    @Multipart
    @POST("reqUploadSmallSign")
    Observable<UploadImgInfo> reqUploadSmallSign(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * sendSMSCode and verifyIdentity have their own response beans, and their paths carry no req
     * prefix.
     */
    @POST("sendSMSCode")
    Observable<SendSMSCodeInfo> sendSMSCode(@Body Map<String, Object> params);

    @POST("verifyIdentity")
    Observable<VerifySMSCodeInfo> verifyIdentity(@Body Map<String, Object> params);

    /**
     * Typed as the bare JsonHeader, with no separate payload type to read.
     */
    @POST("reqUserUpdateMobilephone")
    Observable<JsonHeader> reqUserUpdateMobilephone(@Body Map<String, Object> params);

    /** The captcha picture for the key, from the server's root (not under the base path). */
    @GET("/card/createPicCode")
    Observable<ResponseBody> getLoadCaptcha(@Query("key") String key);

    /** The same request as reqMerchantGetMerStatus, for a caller that waits for the answer. */
    @POST("reqMerchantGetMerStatus")
    Call<MerchantGetMerStatusInfo> reqMerchantGetMerStatusAsync(@Body Map<String, Object> params);


    // ---- VIP tab requests ----
    @POST("reqPopupVipAlert")
    Observable<PopupVipAlertInfo> reqPopupVipAlert(@Body Map<String, Object> params);

    /**
     * The VIP tab's two calls both post plain maps and return dedicated beans.
     */
    @POST("reqGetMiniParam")
    Observable<GetMiniParamInfo> reqGetMiniParam(@Body Map<String, Object> params);


    // ---- Main screen requests ----
    @POST("reqGetSuspendConfig")
    Observable<com.albeza.albeza_v2.bean.GetSuspendConfigInfo> reqGetSuspendConfig(@Body Map<String, Object> params);


    // ---- Records requests ----
    @POST("requestRecordList")
    Observable<com.albeza.albeza_v2.bean.RecordInfo> requestRecordList(@Body Map<String, Object> params);

    /**
     * QuerySettleInfo's BodyBean groups are the ones SettleRecordAdapter shows as date headers
     * with their settlements.
     */
    @POST("querySettle")
    Observable<com.albeza.albeza_v2.bean.QuerySettleInfo> querySettle(@Body Map<String, Object> params);


    // ---- Onboarding, first steps requests ----
    @Multipart
    @POST("reqUploadImageOcr")
    Observable<UploadImgInfo> reqUploadImageOcr(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Types written fully qualified here are not imported; the full name is what lets them resolve
     * without an import.
     */
    @POST("reqMerchantGetMerProduct")
    Observable<com.albeza.albeza_v2.bean.ServiceInfo> reqMerchantGetMerProduct(@Body Map<String, Object> params);

    /**
     * Onboarding calls like this one return a dedicated bean and take all their inputs through the
     * params map.
     */
    @POST("reqMerchantGetRequire")
    Observable<com.albeza.albeza_v2.bean.RequireItemInfo> reqMerchantGetRequire(@Body Map<String, Object> params);

    @POST("reqAutoCheckGetAutoMbpChannel")
    Observable<com.albeza.albeza_v2.bean.AutoMbpChannelInfo> reqAutoCheckGetAutoMbpChannel(@Body Map<String, Object> params);

    @POST("reqMerchantRegAgeScope")
    Observable<com.albeza.albeza_v2.bean.RegAgeScopeInfo> reqMerchantRegAgeScope(@Body Map<String, Object> params);

    @POST("reqGetIdCardAuth")
    Observable<com.albeza.albeza_v2.bean.GetIdCardAuthRsBean> reqGetIdCardAuth(@Body Map<String, Object> params);

    @POST("reqMerchantGetAddressByLocation")
    Observable<com.albeza.albeza_v2.bean.AddressByLocationInfo> reqMerchantGetAddressByLocation(@Body Map<String, Object> params);

    @POST("reqIndustryMccGetList")
    Observable<com.albeza.albeza_v2.bean.IndustryMccGetListRsBean> reqIndustryMccGetList(@Body Map<String, Object> params);

    @POST("getMaterialLibrary")
    Observable<com.albeza.albeza_v2.bean.MaterialsBeanInfo> getMaterialLibrary(@Body Map<String, Object> params);

    @POST("getMerchantName")
    Observable<com.albeza.albeza_v2.bean.MerchantNameInfo> getMerchantName(@Body Map<String, Object> params);

    @POST("reqMerchantLicenseCheck")
    Observable<com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo> reqMerchantLicenseCheck(@Body Map<String, Object> params);

    @POST("reqGetVoiceAuth")
    Observable<com.albeza.albeza_v2.bean.GetVoiceAuthRsBean> reqGetVoiceAuth(@Body Map<String, Object> params);

    /**
     * Reuses MerYxMerNameAndOffInfo, the response type of reqMerYxMerNameAndOff.
     */
    @POST("reqMerYxMerClick")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerClick(@Body Map<String, Object> params);

    /**
     * Posts the merchant details in the map and answers with MerchantMerInfoAddInfo.
     */
    @POST("reqMerchantMerInfoAdd")
    Observable<com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo> reqMerchantMerInfoAdd(@Body Map<String, Object> params);

    /**
     * Callback-style contract: the caller passes the params map and receives T through
     * ResultCallback, never seeing an Observable.
     */
    interface IndustryMccContract<T> {
        void requestIndustryMccList(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same shape as the contract above: a params map in, T out through ResultCallback.
     */
    interface MerchantNameContract<T> {
        void requestMerchantName(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface MaterialLibraryContract<T> {
        void requestMaterialLibrary(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface AutoMbpChannelContract<T> {
        void requestAutoMbpChannel(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }



    // ---- Onboarding, last steps requests ----
    @POST("reqUpdateMerchant")
    Observable<com.albeza.albeza_v2.bean.UpdateMerchantInfo> reqUpdateMerchant(@Body Map<String, Object> params);

    /**
     * Returns a dedicated bean like the other last-step onboarding calls.
     */
    @POST("reqGetBankCodeInfo")
    Observable<com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean> reqGetBankCodeInfo(@Body Map<String, Object> params);

    /**
     * Answered with QueryVoiceAuthRsBean, a different bean from reqGetVoiceAuth's
     * GetVoiceAuthRsBean.
     */
    @POST("reqQueryVoiceAuth")
    Observable<com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean> reqQueryVoiceAuth(@Body Map<String, Object> params);



    // ---- Settlement requests ----
    @POST("reqRestoreSettleCard")
    Observable<com.albeza.albeza_v2.bean.CommonObserverInfo> reqRestoreSettleCard(@Body Map<String, Object> params);

    /**
     * reqRestoreSettleCard, this and reqChangeSettleCard share CommonObserverInfo as their
     * response type.
     */
    @POST("reqUpdateUnionSettleCard")
    Observable<com.albeza.albeza_v2.bean.CommonObserverInfo> reqUpdateUnionSettleCard(@Body Map<String, Object> params);

    /**
     * Returns BankAndCnapInfo; the settlement calls around it post plain maps.
     */
    @POST("reqMerchantGetBankAndCnap")
    Observable<com.albeza.albeza_v2.bean.BankAndCnapInfo> reqMerchantGetBankAndCnap(@Body Map<String, Object> params);

    @POST("reqChangeSettleCard")
    Observable<com.albeza.albeza_v2.bean.CommonObserverInfo> reqChangeSettleCard(@Body Map<String, Object> params);

    /**
     * Returns a dedicated MerAccInfo bean, not a BaseResponse.
     */
    @POST("reqMerAccInfo")
    Observable<com.albeza.albeza_v2.bean.MerAccInfo> reqMerAccInfo(@Body Map<String, Object> params);

    @POST("reqGetMerMergeInfo")
    Observable<com.albeza.albeza_v2.bean.GetMerMergeInfo> reqGetMerMergeInfo(@Body Map<String, Object> params);

    /**
     * reqGetMerMergeInfo, this and reqMergeSettleWithdraw each have their own response bean.
     */
    @POST("reqUpdateMerMergeSwitch")
    Observable<com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo> reqUpdateMerMergeSwitch(@Body Map<String, Object> params);

    @POST("reqMergeSettleWithdraw")
    Observable<com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo> reqMergeSettleWithdraw(@Body Map<String, Object> params);

    /**
     * Answered with BoundTerminalInfo.
     */
    @POST("reqMerchantBoundTerminal")
    Observable<com.albeza.albeza_v2.bean.BoundTerminalInfo> reqMerchantBoundTerminal(@Body Map<String, Object> params);


    // ---- Cards and wallet requests ----
    @POST("reqCloudPayProfitNew")
    Observable<com.albeza.albeza_v2.bean.CloudPayProfitNewInfo> reqCloudPayProfitNew(@Body Map<String, Object> params);

    /**
     * The wallet calls each return a dedicated bean until reqBankInfoList, where BaseResponse
     * wrapping starts.
     */
    @POST("reqCloudHappySendWithdrawals")
    Observable<com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo> reqCloudHappySendWithdrawals(@Body Map<String, Object> params);

    @POST("reqCloudCloudCash")
    Observable<com.albeza.albeza_v2.bean.CloudCloudCashInfo> reqCloudCloudCash(@Body Map<String, Object> params);

    /**
     * GetAllCreditCardInfo's Body entries are the row type CreditCardAdapter shows.
     */
    @POST("reqGetAllCreditCard")
    Observable<com.albeza.albeza_v2.bean.GetAllCreditCardInfo> reqGetAllCreditCard(@Body Map<String, Object> params);

    /**
     * reqAddCreditCard and reqDeleteCreditCard have their own beans, while reqUpdateCreditCard
     * below returns only a JsonHeader.
     */
    @POST("reqAddCreditCard")
    Observable<com.albeza.albeza_v2.bean.AddCreditCardInfo> reqAddCreditCard(@Body Map<String, Object> params);

    @POST("reqDeleteCreditCard")
    Observable<com.albeza.albeza_v2.bean.DeleteCreditCardInfo> reqDeleteCreditCard(@Body Map<String, Object> params);

    @POST("reqUpdateCreditCard")
    Observable<com.albeza.albeza_v2.bean.JsonHeader> reqUpdateCreditCard(@Body Map<String, Object> params);

    @POST("reqGetBankName")
    Observable<com.albeza.albeza_v2.bean.GetBankNameInfo> reqGetBankName(@Body Map<String, Object> params);

    /**
     * Wrapped in BaseResponse with a list payload whose element is the nested DataBean, not the
     * outer BankInfo class.
     */
    @POST("reqBankInfoList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.BankInfo.DataBean>>> reqBankInfoList(@Body Map<String, Object> params);

    /**
     * Its rows are BankCardInfo.DataBean, the type CardListAdapter holds, delivered as a list
     * inside BaseResponse.
     */
    @POST("reqCardList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.BankCardInfo.DataBean>>> reqCardList(@Body Map<String, Object> params);

    /**
     * A single DataBean rather than a list, still inside BaseResponse.
     */
    @POST("reqCheckBindCard")
    Observable<BaseResponse<com.albeza.albeza_v2.bean.CheckBindCardInfo.DataBean>> reqCheckBindCard(@Body Map<String, Object> params);

    /**
     * reqUnbindCard and reqSetDefaultCard return a bare JsonHeader, matching the two actions of
     * CardListAdapter's CardActionListener.
     */
    @POST("reqUnbindCard")
    Observable<JsonHeader> reqUnbindCard(@Body Map<String, Object> params);

    @POST("reqSetDefaultCard")
    Observable<JsonHeader> reqSetDefaultCard(@Body Map<String, Object> params);

    /**
     * Its rows are the DataBean type that ActiveQueryAdapter shows.
     */
    @POST("reqActiveList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.ActiveQueryListRsData.DataBean>>> reqActiveList(@Body Map<String, Object> params);


    // ---- Collection service requests ----
    @POST("reqMerchantFialMerCombo")
    Observable<com.albeza.albeza_v2.bean.FialMerComboInfo> reqMerchantFialMerCombo(@Body Map<String, Object> params);

    /**
     * The collection-service calls return dedicated beans; FialMerComboInfo's quota list is the
     * row type LimitContract binds.
     */
    @POST("reqMerchantUpdateMerInfo")
    Observable<com.albeza.albeza_v2.bean.MerchantUpdateMerInfo> reqMerchantUpdateMerInfo(@Body Map<String, Object> params);


    // ---- Coupons requests ----
    @POST("reqCouponEnter")
    Observable<CouponEnterListInfo> reqCouponEnter(@Body Map<String, Object> params);

    /**
     * Shares CouponEnterListInfo with reqCouponEnter.
     */
    @POST("reqCouponEnterList")
    Observable<CouponEnterListInfo> reqCouponEnterList(@Body Map<String, Object> params);


    // ---- Team requests ----
    @POST("reqAllianceLevelList")
    Observable<BaseResponse<List<AllianceLeveListRsBean.DataBean>>> reqAllianceLevelList(@Body Map<String, Object> params);

    /**
     * The team calls below wrap their payloads in BaseResponse, some as lists and some as a single
     * DataBean.
     */
    @POST("reqMyInviter")
    Observable<BaseResponse<MyInviterRsBean.DataBean>> reqMyInviter(@Body Map<String, Object> params);

    /**
     * Its rows are the DataBean type MemberListAdapter shows.
     */
    @POST("reqMemberList")
    Observable<BaseResponse<List<MemberListRsBean.DataBean>>> reqMemberList(@Body Map<String, Object> params);

    @POST("reqVipLevel")
    Observable<BaseResponse<ViplevelRsBean.DataBean>> reqVipLevel(@Body Map<String, Object> params);

    /**
     * A String payload; reqUpdateMemberLevel and reqUpdateTeamLowestLevel use the same
     * BaseResponse<String> form.
     */
    @POST("reqSetVipLevel")
    Observable<BaseResponse<String>> reqSetVipLevel(@Body Map<String, Object> params);

    /**
     * A single DataBean inside BaseResponse, like reqMemberCount and reqUserLevel below.
     */
    @POST("reqMemberInfo")
    Observable<BaseResponse<MemberInfoRsBean.DataBean>> reqMemberInfo(@Body Map<String, Object> params);

    @POST("reqMemberCount")
    Observable<BaseResponse<MemberInfoCountDayMonthRsBean.DataBean>> reqMemberCount(@Body Map<String, Object> params);

    @POST("reqUserLevel")
    Observable<BaseResponse<UserleveldataRsBean.DataBean>> reqUserLevel(@Body Map<String, Object> params);

    @POST("reqUpdateMemberLevel")
    Observable<BaseResponse<String>> reqUpdateMemberLevel(@Body Map<String, Object> params);

    /**
     * A list payload inside BaseResponse.
     */
    @POST("reqItocLevel")
    Observable<BaseResponse<List<LevelManagementRsBean.DataBean>>> reqItocLevel(@Body Map<String, Object> params);

    @POST("reqTeamLeaderLevel")
    Observable<BaseResponse<ShowTeamLeaderListRsBean.DataBean>> reqTeamLeaderLevel(@Body Map<String, Object> params);

    /**
     * Same BaseResponse<String> form as reqSetVipLevel.
     */
    @POST("reqUpdateTeamLowestLevel")
    Observable<BaseResponse<String>> reqUpdateTeamLowestLevel(@Body Map<String, Object> params);


    // ---- Web and photo requests ----


    // ---- Home data requests ----
    @POST("reqNoticeListData")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.NoticeListRsBean.DataBean>>> reqNoticeListData(@Body Map<String, Object> params);

    /**
     * BaseResponse is written fully qualified here though it is imported; both name the same
     * class.
     */
    @POST("reqDataHome")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.DataHomeInfo.Data>> reqDataHome(@Body Map<String, Object> params);

    @POST("reqMountAchievement")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.MountAchievementInfo.Data>> reqMountAchievement(@Body Map<String, Object> params);

    /**
     * A single Data object inside BaseResponse.
     */
    @POST("reqDataTrend")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.DataCountTrendInfo.Data>> reqDataTrend(@Body Map<String, Object> params);

    /**
     * Its rows are the Data type RankingAdapter shows, in the order the server sends.
     */
    @POST("reqDataRankingList")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.DataRankingInfo.Data>>> reqDataRankingList(@Body Map<String, Object> params);

    /**
     * A list payload of the nested DataBean inside BaseResponse.
     */
    @POST("reqHardwareTypeList")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean.DataBean>>> reqHardwareTypeList(@Body Map<String, Object> params);

    @POST("requestAppConfig")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.AppCustomConfigRsBean.DataBean>> requestAppConfig(@Body Map<String, Object> params);

    /**
     * Its rows are the DataBean type ActivitiesAdapter shows.
     */
    @POST("requestModuleDesc")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean.DataBean>>> requestModuleDesc(@Body Map<String, Object> params);

    /**
     * A list payload of the nested DataBean.
     */
    @POST("requestAdverList")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.ListAdverInfoRsBean.DataBean>>> requestAdverList(@Body Map<String, Object> params);

    /**
     * A single DataBean, like requestTodayPerformance below.
     */
    @POST("requestTotalData")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.TotalPerformanceRsBean.DataBean>> requestTotalData(@Body Map<String, Object> params);

    @POST("requestTodayPerformance")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<com.albeza.albeza_v2.bean.TodayPerformanceRsBean.DataBean>> requestTodayPerformance(@Body Map<String, Object> params);

    /**
     * requestNotices and requestMessages both return lists of their own DataBean types.
     */
    @POST("requestNotices")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.ScrollNoticeListRsBean.DataBean>>> requestNotices(@Body Map<String, Object> params);

    @POST("requestMessages")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<List<com.albeza.albeza_v2.bean.PopupNoticeListRsBean.DataBean>>> requestMessages(@Body Map<String, Object> params);

    /**
     * The payload is typed as Object, so whatever comes back in it is not mapped to a bean.
     */
    @POST("updatePopupStatus")
    Observable<com.albeza.common.lib.mvp.rx.BaseResponse<Object>> updatePopupStatus(@Body Map<String, Object> params);

    /**
     * Returns PubDataInfo directly, not wrapped in BaseResponse like the calls around it.
     */
    @POST("requestPerformance")
    Observable<com.albeza.albeza_v2.bean.PubDataInfo> requestPerformance(@Body Map<String, Object> params);


    // ---- Other presenters requests ----
    @POST("reqMarketShowList")
    Observable<BaseResponse<List<MarketShowInfo.DataBean>>> reqMarketShowList(@Body Map<String, Object> params);

    /**
     * The paths are used as spelled, with the reg prefix; the server must expose these exact
     * names.
     */
    @POST("regGetMerAddr")
    Observable<MerAddress> regGetMerAddr(@Body Map<String, Object> params);

    @POST("regUpdateMerAddr")
    Observable<UpdateMerAddress> regUpdateMerAddr(@Body Map<String, Object> params);

    /**
     * Returns a bare JsonHeader.
     */
    @POST("updateSettlementAccount")
    Observable<JsonHeader> updateSettlementAccount(@Body Map<String, Object> params);

    /**
     * pageNo and pageSize travel as URL query parameters while params stays the body, so paging is
     * not read from the map: pageNo 2 and pageSize 20 add ?pageNo=2&pageSize=20.
     */
    @POST("reqAccountChainList")
    Observable<BaseResponse<List<AccountChainListRsBean.DataBean>>> reqAccountChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Same split as reqAccountChainList: paging on the URL, filters in the body.
     */
    @POST("reqTransChainList")
    Observable<BaseResponse<List<TransChainListRsBean.DataBean>>> reqTransChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * A single DataBean inside BaseResponse.
     */
    @POST("reqGetTxInfo")
    Observable<BaseResponse<GetTxInfoRsBean.DataBean>> reqGetTxInfo(@Body Map<String, Object> params);

    /**
     * goodsNo goes on the URL as a query parameter beside the body map; Retrofit leaves a null
     * value out of the URL.
     */
    @POST("reqBeforeBuyingGoods")
    Observable<BaseResponse<BeforeBuyingGoodsInfo.DataBean>> reqBeforeBuyingGoods(@Query("goodsNo") String goodsNo, @Body Map<String, Object> params);

    /**
     * Takes everything through the body map, unlike the calls on either side of it.
     */
    @POST("reqBuyingGoods")
    Observable<BaseResponse<BuyingGoodsInfo.DataBean>> reqBuyingGoods(@Body Map<String, Object> params);

    /**
     * purchaseOrderNo goes on the URL while params stays the body.
     */
    @POST("reqQueryOrder")
    Observable<BaseResponse<QueryOrderInfo.DataBean>> reqQueryOrder(@Query("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> params);

    /**
     * Answers with a dedicated bean, as do the four check calls below.
     */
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

    /**
     * Answers with ShowBill.
     */
    @POST("reqSelectPoster")
    Observable<ShowBill> reqSelectPoster(@Body Map<String, Object> params);


    /**
     * Callback-style contract: a params map in, T out through ResultCallback.
     */
    interface MerchantStatusDetailApi<T> {
        void getMerchantStatusDetail(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface MerchantTypeByUpgradeApi<T> {
        void getUpgradeDesc(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes the mobile, password and agreement type as separate strings rather than a params map.
     */
    interface LoginApi<T> {
        void login(String mobile, String password, String agreementType, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface MarketShowListApi<T> {
        void queryMarketShowList(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface MerAddressApi<T> {
        void getMerAddress(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes the merchant number and mailing address as separate strings rather than a map.
     */
    interface UpdateMerAddressApi<T> {
        void updateMerAddress(String merchantNo, String mailingAddress, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface UpdateSettlementAccountApi<T> {
        void updateSettlementAccount2(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    /**
     * Takes the page number and size apart from the map, as the paged endpoints do, and reports
     * through ListCallback instead of ResultCallback.
     */
    interface AccountChainContract<T> {
        void requestAccountChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.ListCallback<T> callback);
    }

    /**
     * Same paged shape as AccountChainContract, with ListCallback.
     */
    interface TransChainContract<T> {
        void requestTransChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.ListCallback<T> callback);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface TxInfoContract<T> {
        void requestTxInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes only goodsNo, with no params map.
     */
    interface BeforeBuyingGoodsContract<T> {
        void loadBeforeBuyingGoods(String goodsNo, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same params-map and ResultCallback shape.
     */
    interface BuyingGoodsContract<T> {
        void requestBuyingGoods(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes only the order number, with no params map.
     */
    interface QueryOrderContract<T> {
        void queryOrder(String purchaseOrderNo, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes no inputs at all beyond the callback.
     */
    interface MerchantAreaContract<T> {
        void requestMerchantAreaList(ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same params-map and ResultCallback shape, as are the three check contracts after it.
     */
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

    /**
     * Same params-map and ResultCallback shape.
     */
    interface BankCodeInfoContract<T> {
        void requestBankCodeInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }
}
