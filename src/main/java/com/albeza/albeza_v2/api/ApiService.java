package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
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
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.common.lib.mvp.rx.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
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


    // ---- VIP tab requests ----


    // ---- Main screen requests ----


    // ---- Records requests ----


    // ---- Onboarding, first steps requests ----


    // ---- Onboarding, last steps requests ----


    // ---- Settlement requests ----


    // ---- Cards and wallet requests ----
    @POST("reqCloudPayProfitNew")
    Observable<com.albeza.albeza_v2.bean.CloudPayProfitNewInfo> reqCloudPayProfitNew(@Body Map<String, Object> params);

    @POST("reqCloudHappySendWithdrawals")
    Observable<com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo> reqCloudHappySendWithdrawals(@Body Map<String, Object> params);

    @POST("reqCloudCloudCash")
    Observable<com.albeza.albeza_v2.bean.CloudCloudCashInfo> reqCloudCloudCash(@Body Map<String, Object> params);

    @POST("reqGetUpdateCardTips")
    Observable<com.albeza.albeza_v2.bean.UpdateCardTipsRsBean> reqGetUpdateCardTips(@Body Map<String, Object> params);

    @POST("reqGetAllCreditCard")
    Observable<com.albeza.albeza_v2.bean.GetAllCreditCardInfo> reqGetAllCreditCard(@Body Map<String, Object> params);

    @POST("reqAddCreditCard")
    Observable<com.albeza.albeza_v2.bean.AddCreditCardInfo> reqAddCreditCard(@Body Map<String, Object> params);

    @POST("reqDeleteCreditCard")
    Observable<com.albeza.albeza_v2.bean.DeleteCreditCardInfo> reqDeleteCreditCard(@Body Map<String, Object> params);

    @POST("reqUpdateCreditCard")
    Observable<com.albeza.albeza_v2.bean.JsonHeader> reqUpdateCreditCard(@Body Map<String, Object> params);

    @POST("reqGetBankName")
    Observable<com.albeza.albeza_v2.bean.GetBankNameInfo> reqGetBankName(@Body Map<String, Object> params);

    @POST("reqBankInfoList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.BankInfo.DataBean>>> reqBankInfoList(@Body Map<String, Object> params);

    @POST("reqCardList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.BankCardInfo.DataBean>>> reqCardList(@Body Map<String, Object> params);

    @POST("reqCheckBindCard")
    Observable<BaseResponse<com.albeza.albeza_v2.bean.CheckBindCardInfo.DataBean>> reqCheckBindCard(@Body Map<String, Object> params);

    @POST("reqUnbindCard")
    Observable<JsonHeader> reqUnbindCard(@Body Map<String, Object> params);

    @POST("reqSetDefaultCard")
    Observable<JsonHeader> reqSetDefaultCard(@Body Map<String, Object> params);

    @POST("reqActiveList")
    Observable<BaseResponse<List<com.albeza.albeza_v2.bean.ActiveQueryListRsData.DataBean>>> reqActiveList(@Body Map<String, Object> params);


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
