/*
 * Declares, inside one outer interface, a large set of small nested interfaces, each a narrow
 * contract that a class can implement without taking on the rest. Every method declared here
 * returns void, so any result an implementation produces must reach its caller some other way than
 * a return value. Many methods take a Map<String, Object> of parameters, and the list-style ones
 * put two int paging values ahead of that map. Most interfaces declare a single method and can be
 * implemented with a lambda, while a few declare several. None has a default method or extends
 * another, so this file fixes no call order.
 */
package com.albeza.albeza_v2.callback;

import com.albeza.albeza_v2.callback.load.LoadRequest;
import com.albeza.albeza_v2.callback.merchant.MerchantRequest;
import com.albeza.albeza_v2.callback.page.PageRequest;
import com.albeza.albeza_v2.callback.view.ViewRequest;
import com.albeza.albeza_v2.util.AddressPickCallback;

import java.util.List;
import java.util.Map;

/**
 * The outer interface has no methods of its own and acts as a namespace. Java makes each nested
 * interface implicitly public and static, so code refers to them as ApiCallbacks.X and can
 * implement any one on its own.
 */
public interface ApiCallbacks {

    interface MaterialLibraryApi {
        /**
         * Like every method in this file, this is implicitly public and abstract. An implementing
         * class must declare its version public, or it will not compile.
         */
        void getMaterialLibrary(Map<String, Object> params);
    }

    interface GetBankCodeInfoApi {
        void reqGetBankCodeInfo(Map<String, Object> params);
    }

    interface MerchantSettleInfoApi {
        void reqMerchantSettleInfo(Map<String, Object> params);
    }

    interface MerSettleCardApi {
        void reqMerSettleCard(Map<String, Object> params);
    }

    interface RestoreSettleCardApi {
        void reqRestoreSettleCard(Map<String, Object> params);
    }

    interface UpdateUnionSettleCardApi {

         void reqUpdateUnionSettleCard(Map<String, Object> params);
    }

    interface UpdateCardTipsApi {
        void reqGetUpdateCardTips(Map<String, Object> params);
    }

    interface UnionMerchantInfoApi {
        void reqGetUnionMerchantInfo(Map<String, Object> params);
    }

    /**
     * 商户绑定终端
     */
    interface MerchantBoundTerminalApi {
        /**
         * The map is typed Map<String, Object>, so the compiler checks neither key names nor value
         * types. The keys the implementation reads must match the keys the caller puts in, and the
         * signature does not rule out a null map.
         */
        void reqMerchantBoundTerminal(Map<String, Object> params);  //params 参数集合
    }

    /**
     * 查询商户资料当前状态
     */
    interface MerchantStatusPresenterApi {
        /**
         * The parameter name paramsMap, rather than params, makes no difference to callers or
         * implementers, because parameter names are not part of a Java method signature.
         */
        void reqMerchantGetMerStatus(Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    /**
     * 商户资料信息提交
     */
    interface MerchantUpdateMerInfoApi {
        void reqMerchantUpdateMerInfo(Map<String, Object> params);
    }

    interface MerchantFialMerComboApi {
        void reqMerchantFialMerCombo(Map<String, Object> params);
    }

    interface MerchantGetProductApi {
        void reqMerchantGetProduct(Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    interface MerInfoAddPresenterApi {
        void onMerchantQuery(Map<String, Object> params);
    }

    interface RegAgeScopePresenterApi {
        void reqMerchantRegAgeScope(Map<String, Object> params);
    }

    interface MerchantCheckNameApi {
        /**
         * The boolean is passed beside the map rather than inside it, so it arrives as a typed
         * value. What true or false selects is left to the implementation.
         */
        void reqMerchantCheckName(Map<String, Object> params, boolean flag);
    }

    /**
     * 取得商户名称
     */
    interface MerchantNamePresenterApi {
        void getMerchantName(Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    interface MerchantCheckCallback {
        void onMerchantCheck(Map<String, Object> params);
    }

    interface MerchantCheckSettleAccountNoApi {
        void reqMerchantCheckSettleAccountNo(Map<String, Object> params);
    }

    interface MerchantGetAddressByLocationApi {
        void reqMerchantGetAddressByLocation(Map<String, Object> params);
    }

    interface MerchantCheckRegistIsExclusionApi {
        void reqMerchantCheckRegistIsExclusion(Map<String, Object> params);
    }

    interface MerchantGetBankAndCnapApi {
        void reqMerchantGetBankAndCnap(Map<String, Object> params);
    }

    interface MerchantRequestCallback {
        /**
         * This callback takes the same two parameter types as MerchantRequestResultCallback below,
         * but under a different method name. One class can implement both and still tell the two
         * calls apart.
         */
        void onMerchantRequest(MerchantRequest merchantRequest, AddressPickCallback addressPickCallback);
    }

    interface MerchantRequestResultCallback {
        void onMerchantRequestResult(MerchantRequest merchantRequest, AddressPickCallback addressPickCallback);
    }

    interface AutoCheckGetAutoMbpChannelApi {
        void reqAutoCheckGetAutoMbpChannel(Map<String, Object> params);
    }

    interface UploadSmallSignApi {
        /**
         * The path list comes before the map. The type allows an empty or null list, so an
         * implementation must decide how to handle a call that carries no paths.
         */
        void reqUploadSmallSign(List<String> listPath, Map<String, Object> params);
    }

    interface UploadImageOcrApi {
        /**
         * This has exactly the same parameter shape as UploadSmallSignApi, but it is a separate
         * type with a different method name, so one cannot stand in for the other.
         */
        void reqUploadImageOcr(List<String> listPath, Map<String, Object> params);
    }

    interface RequirePresenterApi {
        void reqMerchantGetRequire(Map<String, Object> params);
    }

    interface MerchantGetMerProductApi {
        void reqMerchantGetMerProduct(Map<String, Object> params);

    }

    interface UpdateMerchantApi {
        void reqUpdateMerchant(Map<String, Object> params);
    }

    interface UploadInfoApi {
        void reqUploadInfo(Map<String, Object> params);
    }

    interface UserStatusApi {
        /**
         * This method takes no arguments, so any input the implementation needs must come from its
         * own state. The same holds for the other no-argument methods in this file.
         */
        void reqUserStatus();
    }

    interface UserConfigApi {
        void reqUserConfig();
    }

    interface UploadRecordListApi {
        /**
         * Paged methods take pageIndex and pageSize as plain ints before the map. The interface
         * fixes no base (zero or one) and no bounds, so caller and implementation must agree on
         * both. A zero pageSize or a negative index is not rejected here.
         */
        void reqUploadRecordList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface NoticeDetailApi {
        /**
         * The id is a separate String ahead of the map, and the signature does not tie it to any
         * key inside params.
         */
        void reqNoticeDetail(String id, Map<String, Object> params);
    }

    /**
     * 公告
     */
    interface NoticeListApi
    {
        /**
         * NoticeListRequestApi declares a method with exactly this name and parameter list. In a
         * class that implements both interfaces, one public method satisfies both.
         */
        void reqNoticeListData(int pageIndex, int pageSize, Map<String, Object> paramsMap);
    }

    interface AccountQueryApi {
        void reqAccountQuery(Map<String, Object> params);
    }

    interface MemberUpgradeApi {
        void reqMemberUpgrade(Map<String, Object> params);
    }

    interface MemberLevelInfoApi {
        void reqMemberLevelInfo(Map<String, Object> params);
    }

    interface LevelInfoApi {
        void reqLevelInfo();
    }

    interface AppVersionApi {
        void reqAppVersion();
    }

    interface SelectConfigApi {
        void reqSelectConfig();
    }

    interface MarketShowListApi {
        void reqMarketShowList(Map<String, Object> params);
    }

    interface GoodsInfoApi {
        void reqGoodsInfo(Map<String, Object> params);
    }

    interface MarketListApi {
        void reqMarketList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface MyTeamInfoApi {
        void reqMyTeamInfo();
    }

    interface AccountDetailListApi {
        void reqAccountDetailList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface TerminalListTeamApi {
        void reqTerminalListTeam(int pageIndex, int pageSize, Map<String, Object> params);
    }

    /**
     * 交易列表
     */
    interface TransListDayMonthApi

    {
        void reqTransListDayMonthData(int pageIndex, int pageSize, Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    interface TransTypeApi {
        void reqTransType();
    }

    interface MemberInfoApi {
        void reqMemberInfo(Map<String, Object> params);
    }

    interface TeamOverviewApi {
        void reqTeamOverview();
    }

    interface TeamNewMemberListApi {
        void reqTeamNewMemberListData(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ListOrderApi {
        void reqListOrder(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface CancelOrderApi {
        void reqCancelOrder(Map<String, Object> params);
    }

    interface SettleRecordApi {
        void reqSettleRecord(Map<String, Object> params);
    }

    interface TransCountApi {
        void reqTransCount();
    }

    interface TransDetailApi {
        void reqTransDetail(String id, Map<String, Object> params);
    }

    interface TerminalListApi {
        void reqTerminalListData(int pageIndex, int pageSize, Map<String, Object> paramsMap);
    }

    interface TerminalListPersonStandardEndApi
    {
        /**
         * This interface and the three after it share the parameter order action, pageSize,
         * paramsMap, while the other paged calls here name their first int pageIndex. Java does
         * not check argument names, so any int compiles in the first position.
         */
        void reqTerminalListPersonStandardEnd(int action, int pageSize, Map<String, Object> paramsMap);
    }

    interface TerminalListPersonStandardingApi
    {
        void reqTerminalListPersonStandarding(int action, int pageSize, Map<String, Object> paramsMap);
    }

    interface TerminalListPersonActiveApi
    {
        void reqTerminalListPersonActive(int action, int pageSize, Map<String, Object> paramsMap);
    }

    interface TerminalListPersonAllApi
    {
        void reqTerminalListPersonAll(int action, int pageSize, Map<String, Object> paramsMap);
    }

    interface TerminalListPersonTransApi {
        /**
         * This one sits beside the four action-first interfaces but names its first int pageIndex.
         */
        void reqTerminalListPersonTrans(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ShareInfoApi {
        /**
         * The method takes a single String id and no map, so a caller cannot pass extra parameters
         * through this call.
         */
        void reqShareInfo(String id);
    }

    interface CheckVersionApi {
        void reqCheckVersion(Map<String, Object> params);
    }

    interface SettleInfoApi {
        /**
         * SettleInfoApi declares two methods, so it is not a functional interface and cannot be
         * written as a lambda. An implementer must supply both bodies, even if callers use only
         * one.
         */
        void reqSettleAmount(Map<String, Object> params);

        void reqSettleStatus(Map<String, Object> params);
    }

    interface ResetPwdApi {
        void reqResetPwd(Map<String, Object> params);
    }

    interface InviteDetailApi {
        void reqInviteDetail(String id, Map<String, Object> params);
    }

    interface ListTransferRecordApi {
        void reqListTransferRecord(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface InviteRecordApi {
        void reqInviteRecord(String id, Map<String, Object> params);
    }

    interface InviteInfoApi {
        void reqInviteInfo(String id, Map<String, Object> params);
    }

    interface ListTerminalApi {
        void reqListTerminal(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface AccountRecordListApi {
        void reqAccountRecordList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface AccountFlowListApi {
        void reqAccountFlowList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface AccountProfitListApi {
        void reqAccountProfitList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ListTransferApi {
        void reqListTransfer(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface TerminalChangeActiveApi {
        void reqTerminalChangeActive(Map<String, Object> params);
    }

    interface BankCardInfoApi {
        void reqBankCardInfo(Map<String, Object> params);
    }

    interface TransferTerminalUserInfoApi
    {
        void reqListTransferTerminalUserInfo(int pageIndex, int pageSize, Map<String, Object> paramsMap);
    }

    interface UpdateInfoApi {
        void reqUpdateInfo(Map<String, Object> params);
    }

    interface ListIntegralApi {
        void reqListIntegral(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface UserInfoApi {
        void reqUserInfo();
    }

    interface TransChainListApi {
        void reqTransChainList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface AccountChainListApi {
        void reqAccountChainList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface GetSystemConfigApi {
        void reqGetSystemConfig(Map<String, Object> params);
    }

    interface GoodsTypeApi {
        void reqGoodsType();
    }

    interface IntegralPayOrderApi {
        void reqIntegralPayOrder(Map<String, Object> params);
    }

    interface ListExchangeApi {
        void reqListExchange(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ListGoodsApi {
        /**
         * The String type comes first, then the two paging ints, then the map. Swapping type with
         * an int fails to compile, but swapping pageIndex and pageSize compiles silently.
         */
        void reqListGoods(String type, int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface GetUserInfoApi {
        void reqGetUserInfo(Map<String, Object> params);
    }

    interface GetImageUrlApi {
        /**
         * The method receives one path String and returns void, so whatever it produces cannot
         * come back through this call.
         */
        void reqGetImageUrl(String path);
    }

    interface ListGoodsOrderApi {
        void reqListGoodsOrder(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface GetMyIntegralApi {
        void reqGetMyIntegral(Map<String, Object> params);
    }

    interface TransStatisticsApi {
        void reqTransStatistics(Map<String, Object> params);
    }

    interface CheckAuthApi {
        void reqCheckAuth(Map<String, Object> params);
    }

    interface RealNameInfoApi {
        void reqRealNameInfo(Map<String, Object> params);
    }

    interface CloudProfitApi {
        void reqCloudProfit(Map<String, Object> params);
    }

    interface PageRequestCallback {

        /**
         * The name String sits between the request object and the two paging ints. The signature
         * alone does not say what name selects.
         */
        void onPageRequest(PageRequest pageRequest, String name,
                           int pageIndex, int pageSize);
    }

    interface TransListStatisticsApi
    {
        void reqTransListStatisticsData(int pageIndex, int pageSize, Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    interface AccountSummaryApi {
        void reqAccountSummary();
    }

    interface CardListApi {
        void reqCardList(Map<String, Object> params);
    }

    interface BalanceInfoApi {
        void reqBalanceInfo(String id);
    }

    /**
     * 公告
     */
    interface NoticeListRequestApi
    {
        /**
         * The signature matches NoticeListApi.reqNoticeListData exactly, so a lambda or method
         * reference written for one also fits the other's target type.
         */
        void reqNoticeListData(int pageIndex, int pageSize, Map<String, Object> paramsMap);
    }

    interface MyAccountApi {
        void reqMyAccount();
    }

    interface ModelDescListApi {
        void reqModelDescListData(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface HomeMenuApi {
        /**
         * This call has paging ints but no map, so any filter beyond page and size must come from
         * the implementation's own state. BalanceDetailApi and WithdrawDetailApi below have the
         * same shape.
         */
        void reqHomeMenu(int pageIndex, int pageSize);
    }

    interface WithdrawListApi {
        void reqWithdrawList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface WithdrawRecordApi {
        void reqWithdrawRecord(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface UpdateMemberLevelApi {
        void reqUpdateMemberLevelData(Map<String, Object> params);
    }

    interface SetLevelApi {
        void reqSetLevelData(Map<String, Object> params);
    }

    interface UserUpdateInfoApi {
        void reqUserUpdateInfo(Map<String, Object> params);
    }

    interface VerifyCodeApi {
        void reqVerifyCode(Map<String, Object> params);
    }

    interface MemberEquityApi {
        void reqMemberEquity(Map<String, Object> params);
    }

    interface MyProfitApi {
        void reqMyProfit();
    }

    interface MemberListApi {
        void reqMemberListData(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface ProfitInfoApi {
        void reqProfitInfo();
    }

    interface ProfitListApi {
        void reqProfitList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface BalanceDetailApi {
        void reqBalanceDetail(int pageIndex, int pageSize);
    }

    interface WithdrawDetailApi {
        void reqWithdrawDetail(int pageIndex, int pageSize);
    }

    interface CustomerServiceApi {
        void reqCustomerService();
    }

    interface MyCardApi {
        void reqMyCard();
    }

    interface InviteCodeApi {
        /**
         * The code arrives as a String, so leading zeros and letters are kept as written. The
         * interface does nothing to check its format.
         */
        void reqInviteCode(String code);
    }

    interface AuthStatusApi {
        void reqAuthStatus();
    }

    interface DeviceListApi {
        void reqDeviceList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface InvitePerformanceApi {
        void reqInvitePerformanceData(Map<String, Object> params);
    }

    interface TeamCountListApi {
        void reqTeamCountListData(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface SelectionCallback {

        /**
         * All three methods here take an int named type. With three abstract methods the interface
         * cannot be a lambda target, so an implementer interested in one event still writes bodies
         * for the other two.
         */
        void onTypeSelected(int type);

        void onCodeSelected(int type);

        void onIndexSelected(int type);
    }

    interface ListTerminalRecordApi {
        void reqListTerminalRecord(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface LoadHomeConfigApi {
        void reqLoadHomeConfig(Map<String, Object> params);
    }

    interface LoadMessageListApi {
        void reqLoadMessageList(int pageIndex, int pageSize, Map<String, Object> params);
    }

    interface GoodsCategoryApi {
        void reqGoodsCategory(Map<String, Object> params);
    }

    interface TransNoteShareCallback {
        /**
         * All three methods take the same map type, so it is the method called, not the argument,
         * that tells the implementer which result arrived.
         */
        void onTransResult(Map<String, Object> paramsMap);

        void onNoteResult(Map<String, Object> paramsMap);

        void onShareResult(Map<String, Object> paramsMap);
    }

    interface QueryResultCallback {
        /**
         * The ints cpl and cpl2 come before the map. Because both are int, the compiler cannot
         * catch them passed in swapped order.
         */
        void onQueryResult(int cpl, int cpl2, Map<String, Object> paramsMap);
    }

    interface LoadIndexApi {
        /**
         * LoadIndexApi declares five no-argument methods and fixes no order among them. Any
         * sequencing is left to callers or the implementation, and an implementer must provide all
         * five.
         */
        void reqLoadBanner();

        void reqLoadMenu();

        void reqLoadNotice();

        void reqLoadUserInfo();

        void reqLoadIndexData();
    }

    interface GetIdCardAuthApi {
        void reqGetIdCardAuth(Map<String, Object> params);
    }

    interface QueryVoiceAuthApi {
        void reqQueryVoiceAuth(Map<String, Object> params);
    }

    interface GetVoiceAuthApi {
        void reqGetVoiceAuth(Map<String, Object> params);
    }

    interface GetMiniParamApi {
        void reqGetMiniParam(Map<String, Object> params);
    }

    interface GetBankNameApi {
        void reqGetBankName(Map<String, Object> params);
    }

    interface DeleteCreditCardApi {
        void reqDeleteCreditCard(Map<String, Object> params);
    }

    interface UpdateCreditCardApi {
        void reqUpdateCreditCard(Map<String, Object> params);
    }

    interface AddCreditCardApi {
        void reqAddCreditCard(Map<String, Object> params);
    }

    interface GetAllCreditCardApi {
        void reqGetAllCreditCard(Map<String, Object> params);
    }

    interface MemberEntranceApi {
        void reqMemberEntrance(Map<String, Object> params);
    }

    interface GetSuspendConfigApi {
        void reqGetSuspendConfig(Map<String, Object> params);
    }

    interface PopupVipAlertApi {
        void reqPopupVipAlert(Map<String, Object> params);
    }

    interface ClickMenuApi {

        void reqClickMenu(Map<String, Object> params);
    }

    interface UserCenterApi {
        void reqUserCenter(Map<String, Object> params);
    }

    interface MerchantRegistInfoApi {
        void reqMerchantRegistInfo(Map<String, Object> params);
    }

    interface AgreementCheckApi {
        void reqAgreementCheck(Map<String, Object> params);
    }

    interface QueryFeedbackProblemTypeApi {

        /**
           * 反馈问题类型查询
           */
        void reqQueryFeedbackProblemType(Map<String, Object> params);
    }

    interface  LicenseCheckPresenterApi {
        void reqMerchantLicenseCheck(Map<String, Object> params);

    }

    interface  GetMerMergeInfoApi {

        void reqGetMerMergeInfo(Map<String, Object> params);
    }

    interface  MergeSettleStatusApi {
        void reqMergeSettleStatus(Map<String, Object> params);
    }

    interface  UpdateMerMergeSwitchApi {

        void reqUpdateMerMergeSwitch(Map<String, Object> params);
    }

    interface  MergeSettleWithdrawApi {

        void reqMergeSettleWithdraw(Map<String, Object> params);
    }

    interface GetMergeDetailsApi {

        void reqGetMergeDetails(Map<String, Object> params);
    }

    interface HomeNoticeApi {
        void reqHomeNotice(Map<String, Object> params);
    }

    interface CloudCallback {
        /**
         * This is a single-method interface, so a lambda such as params -> { ... } can implement
         * it directly.
         */
        void onCloudData(Map<String, Object> params);
    }

    interface CloudCashApi {
        void reqCloudCloudCash(Map<String, Object> params);
    }

    interface CloudHappySendWithdrawalsApi {
        void reqCloudHappySendWithdrawals(Map<String, Object> params);
    }

    interface CloudPayProfitNewApi {
        void reqCloudPayProfitNew(Map<String, Object> params);
    }

    interface CouponEnterListApi {
        void reqCouponEnterList(Map<String, Object> params);
    }

    interface CouponEnterApi {
        void reqCouponEnter(Map<String, Object> params);
    }

    interface CouponBonusCountApi {
        void reqCouponBonusCount(Map<String, Object> params);
    }

    interface MerchantSubmitApi {
        void reqMerchantSubmit(Map<String, Object> params);
    }

    interface WeChatUserApi {
        void reqWeChatUser(Map<String, Object> params);
    }

    interface AgreementImageApi {
        /**
         * The file list precedes the map here, matching the order used by UploadSmallSignApi and
         * UploadImageOcrApi.
         */
        void reqAgreementImage(List<String> listFiles, Map<String, Object> params);
    }

    interface CheckMerPromptApi {
        void reqCheckMerPrompt(Map<String, Object> params);
    }

    interface AgreementGetStatusUrlApi {
        void reqAgreementGetStatusUrl(Map<String, Object> params);
    }

    interface StoreQueryIndexApi {
        void reqStoreQueryIndex(Map<String, Object> params);
    }

    /**
     * 查询是否实名接口
     */
    interface CreditCardRealNameApi {
        void reqCreditCardRealName(Map<String, Object> params);
    }

    interface MerYxMerClickApi {
        void reqMerYxMerClick(Map<String, Object> params);
    }

    interface MerYxMerNameAndOffApi {
        void reqMerYxMerNameAndOff(Map<String, Object> params);
    }

    interface UserUpdateMobilephoneApi {
        void reqUserUpdateMobilephone(Map<String, Object> params);
    }

    interface SeekLoginPwdFirstApi {

        void reqSeekLoginPwdFirst(Map<String, Object> params);
    }

    interface DataConfigApi {
        void reqDataConfig();
    }

    /**
     * 我的收益详情
     */
    interface MyProfitDetailsApi {

        /**
         * This method and the similar ones below take two ints named position and type before the
         * map. Both are int, so a call with them swapped still compiles.
         */
        void reqMyProfitDetails(int position, int type, Map<String, Object> params);
    }

    /**
     * 我的收益
     */
    interface MyProfitCountListDetailsApi {

        void reqMyProfitCountListDetails(Map<String, Object> params);
    }

    /**
     * 我的收益
     */
    interface MyProfitCountListApi {

        void reqMyProfitCountList(int position, int type, Map<String, Object> params);
    }


    /**
     * 个人达标详情
     */
    interface PersonStandardCountDetailApi {

        void reqPersonStandardCountDetail(int position, int type, Map<String, Object> params);
    }


    /**
     * 团队达标
     */
    interface TeamStandardCountApi {

        void reqTeamStandardCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 个人达标
     */
    interface PersonStandardCountApi {

        void reqPersonStandardCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 个人激活详情
     */
    interface PersonActiveCountDetailApi {

        void reqPersonActiveCountDetail(int position, int type, Map<String, Object> params);
    }

    /**
     * 团队激活
     */
    interface TeamActiveCountApi {

        void reqTeamActiveCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 个人激活
     */
    interface PersonActiveCountApi {

        void reqPersonActiveCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 团队交易数据
     */
    interface TeamTransCountApi {

        void reqTeamTransCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 个人交易数据
     */
    interface PersonTransCountApi {

        void reqPersonTransCount(int position, int type, Map<String, Object> params);
    }

    /**
     * 数据趋势
     */
    interface DataTrendApi {

        void reqDataTrend(Map<String, Object> params);
    }

    /**
     * 排行榜
     */
    interface DataRankingListApi {

        void reqDataRankingList(int position, int type, Map<String, Object> params);
    }

    interface MountAchievementApi {

        void reqMountAchievement(Map<String, Object> params);
    }

    interface DataHomeApi {

        void reqDataHome(Map<String, Object> params);
    }

    /**
     * 选取海报
     */
    interface PosterContract {
        void selectPoster(Map<String, Object> params);
    }

    interface ViewRequestCallback {

        /**
         * This mirrors PageRequestCallback: a request object, a name String, then two ints, here
         * named tam and tlm. Swapping those two ints goes unnoticed by the compiler.
         */
        void onViewRequest(ViewRequest viewRequest, String name,
                           int tam, int tlm);
    }

    interface MarketShowListRequestApi {
        void reqMarketShowList(Map<String, Object> params);
    }

    /**
     * 余额购买 生成订单
     */
    interface BalancePayOrderApi {
        void reqBalancePayOrder(Map<String, Object> params);
    }

    /**
     * 确认发货
     */
    interface DeliverGoodsApi {

        void reqDeliverGoods(Map<String, Object> params);

    }

    interface CheckDeliverApi {
        void reqCheckDeliver(Map<String, Object> params);
    }

    interface EnableCallback {

        /**
         * The method takes no argument and returns nothing, so the call itself is the whole
         * message. A lambda written as () -> { ... } can implement it.
         */
        void onEnable();
    }

    interface IdResultCallback {

        void onIdResult(String id);
    }

    /**
     * 购货账单
     */
    interface TeamListPurchaseOrderApi {

        void reqTeamListPurchaseOrder(int position, int type, Map<String, Object> params);
    }

    interface UrlPathCallback {

        /**
         * IdResultCallback, UrlPathCallback, NameResultCallback and ValueCallback each take one
         * String. They are still distinct types, so an instance of one cannot be passed where
         * another is expected. Adapting needs a method reference such as valueCallback::onValue.
         */
        void onUrlPath(String url);
    }

    interface NameResultCallback {

        void onNameResult(String name);
    }

    interface ValueCallback {

        void onValue(String str);
    }

    /**
     * 我的购货单列表
     */
    interface ListPurchaseOrderApi {
        /**
         * The first int here is named page rather than pageIndex. It is followed by type, so the
         * pair is two ints that can be swapped at a call site without a compile error.
         */
        void reqListPurchaseOrder(int page, int type, Map<String, Object> params);

    }

    interface OrderPresenterApi {

        /**
         * The single parameter is a String named map. Java checks the type, not the name, so
         * callers pass a String here, not a Map.
         */
        void onHashResult(String map);

    }

    interface BuyingPresenterApi {

        void reqBuyingGoods(Map<String, Object> params);
    }

    interface BeforeBuyingPresenterApi {

        void onValueResult(String value);
    }

    /**
     * 获取商品详情数据
     */
    interface GoodsDetailsApi {

        /**
         * goodsEid is passed as its own String ahead of the map, and nothing in the signature
         * links it to a key in params.
         */
        void reqGoodsDetails(String goodsEid, Map<String, Object> params);
    }

    interface MyApproveApi {
        void reqMyApproveData(int pageIndex, int pageSize, Map<String, Object> paramsMap); //paramsMap 参数集合
    }

    interface UpdateSettleInfoApi {
        /**
         * code, name and type are all String, so passing them in the wrong order compiles without
         * warning.
         */
        void reqUpdateSettleInfo(String code, String name, String type);
    }

    interface SetPayPwdApi {
        /**
         * The three Strings are positional, and the interface does not compare newPwd with
         * confirmPwd. Any such check belongs to the implementation.
         */
        void reqSetPayPwd(String oldPwd, String newPwd, String confirmPwd);
    }

    interface BindInfoApi {
        void reqBindInfo(String id);
    }

    interface UpdateLoginInfoApi {
        void reqUpdateLoginInfo(Map<String, Object> params);
    }

    interface ForgetPwdApi {
        void reqForgetPwd(Map<String, Object> params);
    }

    interface RegisterApi {
        void reqRegister(Map<String, Object> params);
    }

    interface UpdateImageApi {
        /**
         * Unlike the other upload-style methods, this one takes the path list without a parameter
         * map.
         */
        void reqUpdateImage(List<String> listPath);
    }

    interface UpdateNickNameApi {
        void reqUpdateNickName(String name);
    }

    interface BalanceQueryApi {
        void reqBalanceQuery(Map<String, Object> params);
    }

    interface ResetLoginPwdApi {
        /**
         * ResetLoginPwdApi and ResetPayPwdApi below both take phone then code as Strings. The
         * shape is the same, but they are separate types.
         */
        void reqResetLoginPwd(String phone, String code);
    }

    interface ResetPayPwdApi {
        void reqResetPayPwd(String phone, String code);
    }

    interface LoadRequestCallback {

        /**
         * This follows the MerchantRequestCallback pattern with a LoadRequest in place of a
         * MerchantRequest, paired with the same AddressPickCallback type.
         */
        void onLoadRequest(LoadRequest loadRequest, AddressPickCallback addressPickCallback);
    }

    interface DeleteAddressApi {
        void reqDeleteAddress(String id);
    }

    interface SaveAddressApi {
        void saveAddress(Map<String, Object> params);
    }

    interface MyAddressApi {
        void reqMyAddress();
    }

    interface LoadAddressApi {
        void reqLoadAddress();
    }

    interface CaptchaApi {
        void reqCaptcha();
    }

    interface UpdateAvatarApi {
        /**
         * The NonNull annotation is written fully qualified, so no import is needed. It feeds lint
         * and IDE null checks but does not by itself throw on null at run time.
         */
        void reqUpdateAvatar(@androidx.annotation.NonNull String path);
    }

    interface BindNewSettleCardApi {
        void bindNewSettleCard(Map<String, Object> params);
    }

    interface SetAvatarApi {
        /**
         * This has the same shape as UpdateAvatarApi, one NonNull String path, but it is a
         * separate type.
         */
        void reqSetAvatar(@androidx.annotation.NonNull String path);
    }

    interface SettleConfigApi {
        void reqSettleConfig();
    }

    interface AccountInfoApi {
        void reqAccountInfo(Map<String, Object> params);
    }

    interface GetAreaListApi {
        void reqGetAreaList();
    }

    interface VerifyPhoneApi {
        void reqVerifyPhone(String phone);
    }

    interface CheckPhoneApi {
        void reqCheckPhone(String phone);
    }

    interface SendSmsApi {
        /**
         * The LifecycleOwner gives an implementation a Lifecycle it can observe. It is followed by
         * five NonNull Strings in a fixed order (phone, code, type, token, extra), so a transposed
         * pair still compiles.
         */
        void reqSendSms(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner, @androidx.annotation.NonNull String phone,
                        @androidx.annotation.NonNull String code, @androidx.annotation.NonNull String type,
                        @androidx.annotation.NonNull String token, @androidx.annotation.NonNull String extra);
    }

    interface SmsVerifyApi {
        void reqSmsVerify(Map<String, Object> params);
    }

    interface SendSmsCodeApi {
        /**
         * The mixed case in sendSMSCode must be matched exactly by implementers; sendSmsCode would
         * be a different method.
         */
        void sendSMSCode(Map<String, Object> params);
    }

    interface SmsRegisterApi {
        void reqSmsRegister(Map<String, Object> params);
    }

    interface SmsLoginApi {
        void reqSmsLogin(Map<String, Object> params);
    }

    interface LoadCaptchaApi {
        /**
         * Despite its name, params is a single String here, not a map.
         */
        void getLoadCaptcha(String params);
    }

    interface CheckUpdateApi {
        void reqCheckUpdate();
    }

    interface PushConfigApi {
        void reqPushConfig();
    }

    interface WithdrawApplyApi {
        /**
         * amount is a String, so the caller's text reaches the implementation without
         * floating-point rounding. Parsing and validating it are left to the implementation.
         */
        void reqWithdrawApply(@androidx.annotation.NonNull String amount, @androidx.annotation.NonNull String account,
                              @androidx.annotation.NonNull String password);
    }

    interface VerifyIdCardApi {
        void reqVerifyIdCard(String idCard);
    }

    interface SettleDetailApi {
        void settleDetail(Map<String, Object> params);
    }

    interface MerCodeApi {
        void reqMerCode(String code);
    }

    interface GetPayParamApi {
        void reqGetPayParam(String orderNo, String payType);
    }

    interface QueryOrderApi {
        /**
         * This takes orderNo and payType in the same order as GetPayParamApi, followed by a status
         * String. All three are String, so their order is not checked by the compiler.
         */
        void reqQueryOrder(String orderNo, String payType, String status);
    }

    interface QuerySettleApi {
        void querySettle(Map<String, Object> params);
    }

    interface GetShareInfoApi {
        void reqGetShareInfo(Map<String, Object> params);
    }

    interface UpdateMerInfoApi {
        /**
         * id and name are both String, so swapping them at a call site compiles silently.
         */
        void reqUpdateMerInfo(String id, String name);
    }

    interface SendCodeApi {
        void reqSendCode(Map<String, Object> params);
    }

    interface AccountBalanceApi {
        void reqAccountBalance(Map<String, Object> params);
    }

    interface TxInfoPresenterApi {
        /**
         * This is a single-method interface, so it can be supplied as a lambda taking the
         * parameter map.
         */
        void onProfileResult(Map<String, Object> params);
    }
}
