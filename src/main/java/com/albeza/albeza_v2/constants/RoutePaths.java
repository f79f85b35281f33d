/*
 * Holds the string identifiers for every navigable screen and fragment, plus a few plain keys, as
 * public static final constants. Each route value starts with "/" and then one or more group
 * segments, for example "/me" or "/hksmw/addMerchantInfo", before a final screen name. Callers
 * pass these constants instead of writing literals, so a route's text has to match between the
 * side that registers a target and the side that asks for it. The constants are compile-time
 * constants, so a changed value only takes effect in classes rebuilt against it. No state or call
 * order is involved.
 */
package com.albeza.albeza_v2.constants;

/**
 * 路由路径管理
 */
public final class RoutePaths {


    /**
     * Routes in this first block use the three-segment "/config/path/..." form, so the group part
     * is "/config/path" rather than a single word.
     */
    public static final String mainPath = "/config/path/main";
    public static final String splashActivity = "/config/path/SplashActivity";
    public static final String webViewActivity = "/config/path/WebViewActivity";
    public static final String webViewRichTxtAct = "/config/path/WebViewRichTxtAct";
    public static final String webSignViewActivity = "/config/path/WebSignViewActivity";
    public static final String webAgreementActivity = "/config/path/WebAgreementActivity";
    public static final String webViewH5faceverifyAct = "/config/path/WebViewH5faceverifyAct";
    /**
     * The final segment here is lower case, unlike most screen names in this class; the whole
     * string must still be matched exactly as written.
     */
    public static final String updateIpPath = "/config/path/updateip";
    public static final String tokenErrorAct = "/config/path/TokenErrorAct";

    /**
     * Only two segments ("/config/GuidePageActivity"), so this route does not share the
     * "/config/path" prefix used by the constants above it.
     */
    public static final String guidePageActivity = "/config/GuidePageActivity";
    /**
     * Unlike the routes, this value has no leading slash and no group segment, so it is a bare key
     * name and not a screen path; the same holds for testKeyUrl.
     */
    public static final String testKey = "test_key";
    public static final String testKeyUrl = "test_key_url";
    /**
     * The text "isLogin" is the key itself, so renaming the field is safe but changing the string
     * breaks any reader that uses the old text.
     */
    public static final String isLoginKey = "isLogin";


    /**
     * Everything from here to memberInfoAct sits under "/me", except the three "/teammanager"
     * routes at the end of the block.
     */
    public static final String agreementAct = "/me/AgreementAct";
    public static final String signAgeementAct = "/me/SignAgeementAct";
    public static final String setting = "/me/Setting";
    /**
     * The three pay-password steps differ only in their digit (1, 2, 3), so each step has its own
     * path and a typo in the digit opens a different step.
     */
    public static final String setPayPwd1Activity = "/me/SetPayPwd1Activity";
    public static final String setPayPwd2Activity = "/me/SetPayPwd2Activity";
    public static final String setPayPwd3Activity = "/me/SetPayPwd3Activity";
    public static final String cardManagerAuthAct = "/me/CardManagerAuthAct";
    public static final String modifyLoginAccountAct = "/me/ModifyLoginAccountAct";
    public static final String authBindCardAct = "/me/AuthBindCardAct";
    public static final String bindNewSettleCardAct = "/me/BindNewSettleCardAct";
    public static final String mySettleCardAct = "/me/MySettleCardAct";
    public static final String newsCenterDataAct = "/me/NewsCenterDataAct";
    public static final String updateNicknameAct = "/me/UpdateNicknameAct";
    public static final String teamPurchaseOrderAct = "/me/TeamPurchaseOrderAct";
    public static final String teamPurchaseScreenAct = "/me/TeamPurchaseScreenAct";
    public static final String teamOrderDetailsAct = "/me/TeamOrderDetailsAct";
    public static final String teamSendOutAct = "/me/TeamSendOutAct";
    /**
     * The scan screen is registered in the "/me" group even though its name says nothing about the
     * account area; callers must use this group to reach it.
     */
    public static final String captureActivity = "/me/CaptureActivity";
    public static final String messageCenterDataAct = "/me/MessageCenterDataAct";
    public static final String newsSystemAnnDataAct = "/me/NewsSystemAnnDataAct";
    public static final String newsFoundChangeDataAct = "/me/NewsFoundChangeDataAct";
    public static final String newsDetailsWebViewRichTxtAct = "/me/NewsDetailsWebViewRichTxtAct";
    public static final String myCreditCardActivity = "/me/MyCreditCardActivity";
    public static final String myCreditCardAddActivity = "/me/MyCreditCardAddActivity";
    public static final String selectBankActivity = "/me/SelectBankActivity";
    public static final String accountActivity = "/me/AccountActivity";
    public static final String balanceActivity = "/me/BalanceActivity";
    public static final String accountProfitDetilsActivity = "/me/AccountProfitDetilsActivity";
    public static final String accountProfitTixianActivity = "/me/AccountProfitTixianActivity";
    public static final String accountProfitTixianConfirmActivity = "/me/AccountProfitTixianConfirmActivity";
    public static final String imageLoadAct = "/me/ImageLoadAct";
    public static final String balanceAllActivity = "/me/BalanceAllActivity";
    public static final String manageAddressAct = "/me/ManageAddressAct";
    public static final String recevingAddressAct = "/me/RecevingAddressAct";
    /**
     * Team management routes switch to the "/teammanager" group while staying in the account block
     * of this class.
     */
    public static final String teamManagerAct = "/teammanager/TeamManagerAct";
    public static final String memberLevalManagerAct = "/teammanager/MemberLevalManagerAct";
    public static final String memberInfoAct = "/teammanager/MemberInfoAct";


    /**
     * The string's screen name ("ProfitWithdraWingActivity") is spelled differently from the field
     * name; the string is the identifier, so keep its spelling and capitals as they stand.
     */
    public static final String profitWithdrawingActivity = "/wallet/ProfitWithdraWingActivity";
    public static final String recordProfitActivity = "/wallet/RecordProfitActivity";
    /**
     * Fragments in this block use the separate "/fragment" group rather than "/wallet", even
     * though they belong to the wallet screens listed with them.
     */
    public static final String recordWalletFragment = "/fragment/RecordWalletFragment";
    public static final String recordTixianFragment = "/fragment/RecordTixianFragment";
    public static final String recordWalletDetailActivity = "/wallet/RecordWalletDetailActivity";
    public static final String profitMoneyActivity = "/wallet/ProfitMoneyActivity";



    /**
     * Order and payment screens use the "/home" group.
     */
    public static final String orderDetailsAct = "/home/OrderDetailsAct";
    /**
     * The field says "order" but the path names "PayAccountPwdAct"; the same pattern holds for
     * orderPayModeAct and orderResultAct, whose paths start with "Pay".
     */
    public static final String orderAccountPwdAct = "/home/PayAccountPwdAct";
    public static final String orderPayModeAct = "/home/PayModeAct";
    public static final String orderResultAct = "/home/PayResultAct";

    public static final String applyAfterSaleAct = "/home/ApplyAfterSaleAct";
    public static final String afterSaleDetailsAct = "/home/AfterSaleDetailsAct";

    public static final String devManageAct = "/home/DevManageAct";

    public static final String activateQueryAct = "/home/ActivateQueryAct";

    public static final String transactionQueryDetailAct = "/home/TransactionQueryDetailAct";

    public static final String tabTestActivity = "/home/Tab_TestActivity";

    public static final String tradeQueryAct = "/home/TradeQueryAct";
    public static final String tradeQueryFilterAct = "/home/TradeQueryFilterAct";

    public static final String showBillAct = "/home/ShowBillAct";

    /**
     * The path text ("MoreActiviesAct") does not match the field spelling; look up the screen by
     * this string, not by the field name.
     */
    public static final String moreActivitiesAct = "/home/MoreActiviesAct";

    public static final String activateQueryDetailsAct = "/home/ActivateQueryDetailsAct";
    public static final String activateQueryFilterAct = "/home/ActivateQueryFilterAct";
    /**
     * This route is placed in "/resterpwd" although it is declared among the "/home" device
     * routes.
     */
    public static final String bindingMachineActivity = "/resterpwd/BindingMachineActivity";

    public static final String devPurchaseDetailsActivity = "/home/DevPurchaseDetailsActivity";
    /**
     * This constant and devPurchaseDetailsActivity2Alias below hold the identical string, so both
     * names lead to the same screen; editing only one of them makes them point at different
     * targets.
     */
    public static final String devPurchaseDetailsActivity2 = "/home/DevPurchaseDetailsActivity2";
    public static final String devPurchaseDetailsActivity2Alias = "/home/DevPurchaseDetailsActivity2";

    public static final String devManageAllAct = "/home/DevManageAllAct";

    public static final String devManageAllScreenAct = "/home/DevManageAllScreenAct";

    public static final String devDispatchingAct = "/home/DevDispatChingAct";

    public static final String devPurDetSubmitOrderV3Act = "/home/DevPurDetSubmitOrderV3Act";

    public static final String directProcurementOrderAct = "/home/DirectProcurementOrderAct";

    public static final String purchaseOrderActs = "/home/PurchaseOrderActs";
    /**
     * purchaseOrderScreenAct2 on the next line holds the same text as this constant, so the two
     * names are interchangeable as long as both values are left equal.
     */
    public static final String purchaseOrderScreenAct = "/home/PurchaseOrderScreenAct";
    public static final String purchaseOrderScreenAct2 = "/home/PurchaseOrderScreenAct";
    public static final String purchaseOrderAct = "/home/PurchaseOrderAct";


    public static final String devPurchaseActivity = "/home/DevPurchaseActivity";

    /**
     * Device detail and list screens use the "/dev" group; the two date fragments at the end of
     * this block use "/fragment" instead.
     */
    public static final String recDevDetailsAct = "/dev/RecDevDetailsAct";
    public static final String devDetailAct = "/dev/DevDetailAct";
    public static final String devTeamAllAct = "/dev/DevTeamAllAct";
    public static final String devMineAllAct = "/dev/DevMineAllAct";
    public static final String devMachineListAct = "/dev/DevMachineListAct";
    public static final String devDatesFragment = "/fragment/DevDatesFragment";
    public static final String purchaseDatesFragment = "/fragment/PurchaseDatesFragment";

    public static final String devTransferSendOutAct = "/transfer/DevTransferSendOutAct";
    /**
     * Although named like the "/transfer" routes around it, this one is in the "/dev" group, so it
     * is a different path from transferTerminalChooseRecipientAct two lines below.
     */
    public static final String devTransferTerminalChooseRecipientAct = "/dev/DevTransferTerminalChooseRecipientAct";
    public static final String transferTerminalChooseRecipientAct = "/transfer/TransferTerminalChooseRecipientAct";
    public static final String transferRecordAct = "/transfer/TransferRecordAct";
    public static final String transferRecordScreenAct = "/transfer/TransferRecordScreenAct";


    public static final String thirdDateQueryAct = "/home/ThirdDateQueryAct";





    /**
     * Discount screens are in "/home"; their three tab fragments below are in "/fragment".
     */
    public static final String preferentialActivity = "/home/PreferentialActivity";
    public static final String preferentialMainActivity = "/home/PreferentialMainActivity";
    public static final String preferentialDetailActivity = "/home/PreferentialDetailActivity";
    public static final String preferUsedFragment = "/fragment/PreferUsedFragment";
    public static final String preferExpireFragment = "/fragment/PreferExpireFragment";
    public static final String preferEmployFragment = "/fragment/PreferEmployFragment";




    /**
     * Both homeFragment and indexFragment, and both myFragment and mineFragment, are separate
     * routes with different strings even though their names are close.
     */
    public static final String homeFragment = "/home/HomeFragment";
    public static final String indexFragment = "/home/IndexFragment";
    public static final String myFragment = "/home/MyFragment";
    public static final String mineFragment = "/home/MineFragment";
    public static final String dataFragment = "/home/DataFragment";
    public static final String dataOptFragment = "/home/DataOptFragment";
    public static final String dataTeamFragment = "/home/DataTeamFragment";
    public static final String dataMineFragment = "/home/DataMineFragment";
    public static final String transactionFragment = "/home/TransactionFragment";
    public static final String vipFragment = "/home/VipFragment";
    public static final String arrivalRecordFragment = "/home/ArrivalRecordFragment";


    /**
     * The path spells the screen "DevChangeAcvtivesAct" (and "DevAllChangeAcvtivesAct" below),
     * which differs from the field names; the string as written is what identifies the screen.
     */
    public static final String devChangeActivesAct = "/transfer/DevChangeAcvtivesAct";
    public static final String devAllChangeActivesAct = "/transfer/DevAllChangeAcvtivesAct";
    /**
     * This choose-recipient route belongs to "/integral", not "/transfer", so it is a separate
     * target from the two choose-recipient routes above.
     */
    public static final String integralChooseRecipientAct = "/integral/ChooseRecipientAct";
    public static final String devChangeActivesRecordAct = "/transfer/DevChangeActivesRecordAct";
    public static final String devChangeActivesRecoreFilterAct = "/transfer/DevChangeActivesRecoreFilterAct";
    public static final String devChangeMRateRecordAct = "/transfer/DevChangeMRateRecordAct";
    public static final String devChangeMRateRecoreFilterAct = "/transfer/DevChangeMRateRecoreFilterAct";

    public static final String myIntegralAct = "/integral/MyIntegralAct";
    public static final String integralTransferAct = "/integral/IntegralTransferAct";
    public static final String integralDetailsAct = "/integral/IntegralDetailsAct";
    public static final String integralDetailListAct = "/integral/IntegralDetailListAct";
    public static final String integralTransferRecordAct = "/integral/IntegralTransferRecordAct";
    public static final String integralTransferRecordScreenAct = "/integral/IntegralTransferRecordScreenAct";
    public static final String integralDetailsListScreenAct = "/integral/IntegralDetailsListScreenAct";


    /**
     * Merchant onboarding routes under "/hksmw/addMerchantInfo" have three segments; the
     * "/home/MonthlySalary..." routes are interleaved with them but keep their own "/home" group.
     */
    public static final String queryProductActivity = "/hksmw/addMerchantInfo/QueryProductActivity";
    public static final String monthlySalaryInvitealliesAct = "/home/MonthlySalaryInvitealliesAct";
    public static final String enjoymentActivity = "/hksmw/addMerchantInfo/EnjoymentActivity";
    public static final String monthlySalaryHistoryAct = "/home/MonthlySalaryHistoryAct";
    public static final String accountChooseBankAct = "/hksmw/addMerchantInfo/AccountChooseBankAct";
    public static final String monthlySalaryAct = "/home/MonthlySalaryAct";
    public static final String addBaseInfoActivity = "/hksmw/addMerchantInfo/AddBaseInfoActivity";
    public static final String monthlySalaryDetailsAct = "/home/MonthlySalaryDetailsAct";
    public static final String addEntityMerAuthenActivity = "/hksmw/addMerchantInfo/AddEntityMerAuthenActivity";
    public static final String addEntityInfoAuthenActivity = "/hksmw/addMerchantInfo/AddEntityInfoAuthenActivity";
    public static final String addEntitySignActivity = "/hksmw/addMerchantInfo/AddEntitySignActivity";
    public static final String addCommitmentLetterSignActivity = "/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity";
    public static final String addEntityLivenessActivity = "/hksmw/addMerchantInfo/AddEntityLivenessActivity";
    public static final String addEntitySignConfirmActivity = "/hksmw/addMerchantInfo/AddEntitySignConfirmActivity";
    public static final String addEntitySettleActivity = "/hksmw/addMerchantInfo/AddEntitySettleActivity";
    public static final String showCardImgActivity = "/hksmw/addMerchantInfo/ShowCardImgActivity";
    public static final String addLivenessInfoActivity = "/hksmw/addMerchantInfo/AddLivenessInfoActivity";
    /**
     * The first two routes in the "/resterpwd" group use lower-case names with underscores; the
     * rest of the group uses capitalised class-style names.
     */
    public static final String resterpwdAct = "/resterpwd/resterpwd_act";
    public static final String modifyPwdSmsAct = "/resterpwd/modifypwd_sms_act";
    public static final String changePass1Act = "/resterpwd/ChangePass1Act";
    public static final String myBusinessNewAddressAct = "/resterpwd/MyBusinessNewAddressAct";
    public static final String myBusinessNewAddressStep2Act = "/resterpwd/MyBusinessNewAddressStep2Act";
    public static final String changeCardActivity = "/resterpwd/ChangeCardActivity";
    public static final String changeCardPublicActivity = "/resterpwd/ChangeCardPublicActivity";
    public static final String updateSettleCardActivity = "/resterpwd/UpdateSettleCardActivity";
    public static final String updateSettleCardConfirmActivity = "/resterpwd/UpdateSettleCardConfirmActivity";
    public static final String myServerSettleActivity = "/resterpwd/MyServerSettleActivity";
    /**
     * The "resterpwd" prefix on this field and on resterpwdRecordActivity keeps them distinct from
     * other record screens; the paths are "/resterpwd/RecordDetailActivity" and
     * "/resterpwd/RecordActivity".
     */
    public static final String resterpwdRecordDetailActivity = "/resterpwd/RecordDetailActivity";
    public static final String recordFlowDetailActivity = "/resterpwd/RecordFlowDetailActivity";
    public static final String resterpwdRecordActivity = "/resterpwd/RecordActivity";
    public static final String ticketActivity = "/resterpwd/TicketActivity";

    /**
     * Notification open handling has its own "/jiguang" group with a single route.
     */
    public static final String openClickActivity = "/jiguang/OpenClickActivity";

    public static final String showImageAct = "/apppages/ShowImageAct";
    /**
     * Feedback is under "/mp", while the about and image screens around it use "/apppages".
     */
    public static final String feedbackActivity = "/mp/FeedbackActivity";
    public static final String aboutUsAct = "/apppages/AboutUsAct";
    public static final String aboutVerActivity = "/apppages/AboutVerActivity";
    public static final String aboutMeAct = "/apppages/AboutMeAct";
    /**
     * Login and registration routes use the "/login" group, but the forgot-password route between
     * them uses "/resterpwd".
     */
    public static final String loginAppAct = "/login/loginapp_act";
    public static final String forgetPwdAct = "/resterpwd/forgetpwd_act";
    public static final String loginAppRegister = "/login/loginapp_register";
    public static final String loginAppRegisterSucc = "/login/loginapp_register_succ";
    /**
     * Chain record screens are grouped under "/blockchain"; the list and filter screens for
     * records and device records are separate routes.
     */
    public static final String blockChainDetailsAct = "/blockchain/BlockChainDetailsAct";
    public static final String blockChainRecordScreenAct = "/blockchain/BlockChainRecordScreenAct";
    public static final String blockChainRecordAct = "/blockchain/BlockChainRecordAct";
    public static final String blockChainDevRecordScreenAct = "/blockchain/BlockChainDevRecordScreenAct";
    public static final String blockChainDevRecordAct = "/blockchain/BlockChainDevRecordAct";


    /**
     * Only this route is under "/hksmw" on its own; the two constants that follow are plain keys
     * without a slash.
     */
    public static final String happyReturnActivity = "/hksmw/HappyReturnActivity";
    /**
     * "a_activity" and "b_activity" are bare key strings, not paths, so they cannot be used to
     * open a screen directly.
     */
    public static final String aActivityKey = "a_activity";
    public static final String bActivityKey = "b_activity";


    /**
     * These two payment routes use four segments ("/ui/activity/hksmw/..."), the longest form in
     * this class.
     */
    public static final String consolidatedPaymentActivity = "/ui/activity/hksmw/ConsolidatedPaymentActivity";
    public static final String consolidatedPaymentDetailActivity = "/ui/activity/hksmw/ConsolidatedPaymentDetailActivity";
    /**
     * Data statistics screens share the "/datasanalysis" group; each statistics screen has a
     * matching "...DetilsAct" route, spelled that way in both the field and the string.
     */
    public static final String dataAnalysisAct = "/datasanalysis/DataAnalysisAct";
    public static final String transStatisAct = "/datasanalysis/TransStatisAct";
    public static final String activationStatisAct = "/datasanalysis/ActivationStatisAct";
    public static final String activationStatisDetilsAct = "/datasanalysis/ActivationStatisDetilsAct";
    public static final String profitStatisAct = "/datasanalysis/ProfitStatisAct";
    public static final String profitStatisDetilsAct = "/datasanalysis/ProfitStatisDetilsAct";
    public static final String standardStatisAct = "/datasanalysis/StandardStatisAct";
    public static final String standardStatisDetilsAct = "/datasanalysis/StandardStatisDetilsAct";
    /**
     * Merchant type selection sits directly under "/hksmw", while the collection service screens
     * below sit one level deeper under "/hksmw/collectionServer".
     */
    public static final String chooseMerchantTypeActivity = "/hksmw/ChooseMerchantTypeActivity";
    public static final String collectionServeActivity = "/hksmw/collectionServer/CollectionServeActivity";
    public static final String serverBasicActivity = "/hksmw/collectionServer/ServerBasicActivity";
    public static final String serverBusActivity = "/hksmw/collectionServer/ServerBusActivity";
    public static final String serverSettleActivity = "/hksmw/collectionServer/ServerSettleActivity";
    public static final String serverPhotoActivity = "/hksmw/collectionServer/ServerPhotoActivity";
    public static final String serverFeeActivity = "/hksmw/collectionServer/ServerFeeActivity";
    public static final String serveDetailActivity = "/hksmw/collectionServer/ServeDetailActivity";
    public static final String serverLimitActivity = "/hksmw/collectionServer/ServerLimitActivity";
    public static final String activesProgressAct = "/home/ActivesProgressAct";
    /**
     * Time-limited activation screens and their three filter screens all use the "/limit" group.
     */
    public static final String limitedTimeActivationDevDetailAct = "/limit/LimitedTimeActivationDevDetailAct";
    public static final String limitedTimeActivationRewardDetailAct = "/limit/LimitedTimeActivationRewardDetailAct";
    public static final String limitActivesActivity = "/limit/LimitActivesActivity";
    public static final String activateQueryLimitRewardFilterAct = "/limit/ActivateQueryLimitRewardFilterAct";
    public static final String activateQueryLimitToolFilterAct = "/limit/ActivateQueryLimitToolFilterAct";
    public static final String activateQueryNewlyFilterAct = "/limit/ActivateQueryNewlyFilterAct";
    /**
     * Merchant upgrade routes use the three-segment "/hksmw/merUpgrade" group.
     */
    public static final String merReportingStatusAct = "/hksmw/merUpgrade/MerReportingStatusAct";
    public static final String merUpgradeAct = "/hksmw/merUpgrade/MerUpgradeAct";
    /**
     * The remaining routes return to the "/home" group; transactionQueryAct here differs from
     * transactionQueryDetailAct declared earlier, so pick the constant that matches the intended
     * screen.
     */
    public static final String marketingActivity = "/home/MarketingActivity";
    public static final String videoPlayAct = "/home/VideoPlayAct";
    public static final String tzTeamActivity = "/home/TzTeamActivity";
    public static final String newsCenterActivity = "/home/NewsCenterActivity";
    public static final String historicalDataActs = "/home/HistoricalDataActs";
    public static final String transactionQueryAct = "/home/TransactionQueryAct";
    public static final String personalCenterAct = "/home/PersonalCenterAct";
}
