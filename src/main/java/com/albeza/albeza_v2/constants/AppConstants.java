/*
 * Shared constants for the Android app, grouped into nested interfaces. Most groups pair a stored
 * or transmitted code with the Chinese label shown for it. Every field is implicitly public static
 * final. The String and int fields set from literals are compile-time constants, so javac copies
 * their values into the classes that read them, and a changed value only takes effect after those
 * readers are recompiled. Many groups reuse the same code text, such as "1" or "IN", with
 * different meanings, so a bare value does not show which group it came from.
 */
package com.albeza.albeza_v2.constants;

import android.graphics.Color;

/**
 * @说明： app 静态变量
 */

public interface AppConstants {

    /** The member (VIP) page under the vipscore host; its query follows directly. */
    String leaguerInfoPath = "leaguerInfo?";

    /**
     * Codes here overlap SubAccountConstants: "1003" is also the trade-rebate code there, and
     * "1006" is the other-account code there, though the paired name text differs by a repeated
     * 账户. "1007" appears only in this group.
     */
    interface AccountKindConstants {
        // 交易分润账户编码
        String ACCOUNT_CODE_1003 = "1003";
        // 交易分润账户名称
        String TRADE_REBATE_ACCOUNT_NAME = "交易分润账户";
        // 其他账户账户编码
        String ACCOUNT_CODE_1006 = "1006";
        // 其他账户数据字典名称
        String OTHER_ACCOUNT_NAME = "其他账户账户";

        // 机构账户账户编码
        String ACCOUNT_CODE_1007 = "1007";
        // 机构账户数据字典名称
        String ORG_ACCOUNT_NAME = "机构账户";
    }

    /**
     * Codes run consecutively from "1001" to "1006", each paired with a name. They are strings, so
     * any numeric comparison needs an explicit parse first.
     */
    interface SubAccountConstants {
        // 出款账户名称
        String OUT_ACCOUNT_NAME = "出款账户";
        // 出款账户编码
        String OUT_ACCOUNT_CODE_1001 = "1001";
        // 资金账户名称
        String CAPITAL_ACCOUNT_NAME = "资金账户";
        // 资金账户编码
        String CAPITAL_ACCOUNT_CODE = "1002";
        // 交易分润账户名称
        String TRADE_REBATE_ACCOUNT_NAME = "交易分润账户";
        // 交易分润账户编码
        String TRADE_REBATE_ACCOUNT_CODE = "1003";
        // 其他分润账户名称
        String OTHER_REBATE_ACCOUNT_NAME = "其他分润账户";
        // 其他分润账户编码
        String OTHER_REBATE_ACCOUNT_CODE = "1004";
        // 收款账户名称
        String RECEIPT_ACCOUNT_NAME = "收款账户";
        // 收款账户编码
        String RECEIPT_ACCOUNT_CODE = "1005";
        // 其他账户名称
        String OTHER_ACCOUNT_NAME = "其他账户";
        // 其他账户编码
        String OTHER_ACCOUNT_CODE = "1006";
    }

    /**
     * Despite the group name, the keys cover app version records, the guide-page flag and the
     * register id as well as bank card data. Each is a lookup key whose text must match wherever
     * it is read.
     */
    interface BankInfoKeys {
        //银行卡信息
        String BANK_INFO_LIST = "bankInfoList";
        // 当前选择子银行卡
        String SUB_BANK = "subBank";
        // 子银行卡列表
        String SUB_BANK_LIST = "subBankList";

        // app版本code值记录
        String APP_VERSION_CODE = "app_version_code";
        // app版本名称值记录
        String APP_VERSION_NAME = "app_version_name";

        // 是否显示引导页的标识值
        String APP_SHOWGUID_VALUE = "app_showguid_value";

        // 存储registerid值
        String APP_REGISTERID_VALUE = "app_registerid_value";
    }

    /**
     * Step values are strings compared by text with equals, not ints, so they carry no arithmetic
     * ordering of their own.
     */
    interface StepConstants {
        String STEP_0 = "0";
        String STEP_1 = "1";
        String STEP_2 = "2";
    }

    /**
     * Type codes are camelCase and finer-grained than the lowercase codes in
     * MessageCategoryConstants; for example fundChange and integralExpire sit beside the category
     * values fund and integral.
     */
    interface MessageTypeConstants {
        // 控制类消息
        String CONTROL = "control";
        // 注册消息
        String REGISTER = "register";
        // 资金变动
        String FUND_CHANGE = "fundChange";
        // 积分变动
        String INTEGRAL_CHANGE = "integralChange";
        // 积分到期
        String INTEGRAL_EXPIRE = "integralExpire";
        // 机具发货
        String DELIVER_GOODS = "deliverGoods";
        // 机具转让
        String TRANSFER_TERMINAL = "transferTerminal";
        // 机具下发
        String DELIVER_TERMINAL = "deliverTerminal";
        // 等级变更
        String LEVEL_CHANGE = "levelChange";
    }

    /**
     * The first four values are category codes and the last four are the notice titles for the
     * fund, integral, level and system categories, listed in the same order.
     */
    interface MessageCategoryConstants {
        // 资金变动
        String FUND = "fund";
        // 积分变动
        String INTEGRAL = "integral";
        // 等级变更
        String LEVEL = "level";
        // 系统消息
        String SYSTEM = "system";

        // 资金变动通知
        String FUND_CHANGE_NOTICE = "资金变动通知";
        // 积分变动通知
        String INTEGRAL_CHANGE_NOTICE = "积分变动通知";
        // 等级变更通知
        String LEVEL_CHANGE_NOTICE = "等级变更通知";
        //系统消息通知
        String SYSTEM_MESSAGE_NOTICE = "系统消息通知";
    }

    /**
     * These are top-level fields, so any class implementing AppConstants can use them
     * unqualified.
     */
    String TITLE = "title";
    String CANPS_QUERY_KEY = "canps_query";
    String AGREEMENT_KEY = "agreement";
    String INTENT_FLAG_KEY = "intent_flag";
    String VAS_DETAIL_KEY = "vasDetailKey";

    /**
     * These generic values share their text with many nested constants, such as
     * YesNoConstants.ONE_CODE and SwitchConstants.ONE_CODE, so a "1" read back does not identify
     * its group on its own.
     */
    String ZERO_VALUE = "0";
    String ONE_VALUE = "1";
    String TWO_VALUE = "2";

    String ALLY_KEY = "ally";
    String ITOC_KEY = "itoc";
    String GO_ENTITY_TYPE_KEY = "goEntityType";


    /**
     * Values are lowercase snake_case strings, distinct from the MessageTypeConstants codes, and
     * are matched by exact text.
     */
    interface JpushConstants {
        // 回到主页
        String JPUSH_COMMON_BACK_MAIN = "jpush_common_back_main";
        // 邀请注册
        String JPUSH_INVITE_TO_REGIS = "jpush_invite_to_regis";
        // 余额
        String JPUSH_BALANCE = "jpush_balance";
        // 订单详情
        String JPUSH_ORDER_DETAILS = "jpush_order_details";
        // 等级变更
        String JPUSH_CHANGE_LEAVAL = "jpush_change_leaval";
    }

    /**
     * Here the Message names hold the four-digit code strings, while ResultCodeConstants holds the
     * words SUCCESS and FAIL. A response field must be compared against the group whose text it
     * actually carries.
     */
    interface ResultMessageConstants {
        // 0000 SUCCESS
        String SUCCESS_MESSAGE = "0000";
        // 0001 FAIL
        String FAIL_MESSAGE = "0001";
    }

    interface ResultCodeConstants {
        // SUCCESS
        String SUCCESS_CODE = "SUCCESS";
        // FAIL
        String FAILURE_CODE = "FAIL";
    }

    /**
     * Tab values are matched by exact text. SECONDED_TAB holds its text as written, which does not
     * follow the spelling of its constant name.
     */
    interface TabConstants {
        String DEFAULT_TAB = "default";
        String FIRST_TAB = "first";
        String SECONDED_TAB = "seconed";
    }

    /**
     * Only the key name is defined here; the type and unit of the stored time are set by whatever
     * code writes it.
     */
    interface UpdateConstants {
        // 更新app用来存储时间
        String UPDATE_APP_TIME_KEY = "update_app_time";
    }

    interface DefaultConstants {
        /**
         * An int 1, not the String "1" used elsewhere; the two never compare equal without
         * conversion.
         */
        int DEFAULT_VALUE = 1;

    }

    /**
     * Each entry pairs a key with a _NAME label shown to the user. From MER_EXCLUSIVE through
     * ONLINE_SERVICE, entries also get a _CODE from "0" to "6" in declaration order, and MER_VIP
     * uses "88".
     */
    interface MenuConstants {
        /**
         * The empty string, unlike YesNoConstants.EMPTY_VALUE, which is a single space.
         */
        String EMPTY_VALUE = "";
        // 领取机具
        String RECEIVER_MACHINE = "receiver_machine";
        String RECEIVER_MACHINE_NAME = "领取机具";
        // 激活查询
        String ACTIVATE_QUERY = "activate_query";
        String ACTIVATE_QUERY_NAME = "激活查询";
        // 交易查询
        String TRADE_QUERY = "trade_query";
        String TRADE_QUERY_NAME = "交易查询";
        // 机具管理
        String MACHINE_MANAGE = "machine_manage";
        String MACHINE_MANAGE_NAME = "机具管理";
        // 营销活动
        String MARKETING_ACTIVATE = "marchketing_activate";
        String MARKETING_ACTIVATE_NAME = "营销活动";
        // 分享推广
        String SHARE_PLANT = "share_plant";
        String SHARE_PLANT_NAME = "分享推广";
        // 团队管理
        String MY_TEAMMANAGER = "my_teammanager";
        String MY_TEAMMANAGER_NAME = "团队管理";
        // 我的订单
        String MY_LIST = "my_list";
        String MY_LIST_NAME = "我的订单";
        // 我的积分
        String MY_JIFEN = "my_jifen";
        String MY_JIFEN_NAME = "我的积分";
        // 拓展团队
        String EXPAND_THE_TEAM = "expandTheTeam";
        String EXPAND_THE_TEAM_NAME = "拓展团队";
        // 活动进度
        String ACTIVITY_PROGRESS = "activityProgress";
        String ACTIVITY_PROGRESS_NAME = "活动进度";
        // 三方数据
        String TRIPARTITE_DATA = "tripartiteData";
        String TRIPARTITE_DATA_NAME = "三方数据";
        // 达标查询
        String DB_QUERY = "db_query";

        // 商户专属
        String MER_EXCLUSIVE = "mer_exclusive";
        /**
         * Label for DB_QUERY, declared two entries above; it follows MER_EXCLUSIVE only by
         * position.
         */
        String TARGET_QUERY_NAME = "达标查询";
        String MER_EXCLUSIVE_CODE = "0";
        String MER_EXCLUSIVE_NAME = "商户专属";
        // 收益钱包
        String PROFIT_WALLET = "profit_wallet";
        String PROFIT_WALLET_CODE = "1";
        String PROFIT_WALLET_NAME = "收益钱包";
        // 收款服务
        String COLLECTION_SERVICE = "collection_service";
        String COLLECTION_SERVICE_CODE = "2";
        String COLLECTION_SERVICE_NAME = "收款服务";
        // 优惠券
        String COUPON = "coupon";
        String COUPON_CODE = "3";
        String COUPON_NAME = "优惠券";
        // 关注公众号
        String WECHAT_ACCOUNT = "wechat_account";
        String WECHAT_ACCOUNT_CODE = "4";
        String WECHAT_ACCOUNT_NAME = "关注公众号";
        // 卡片认证
        String CARD_AUTO = "card_auto";
        String CARD_AUTO_CODE = "5";
        String CARD_AUTH_NAME = "卡片认证";
        // 在线客服
        String ONLINE_SERVICE = "online_service";
        String ONLINE_SERVICE_CODE = "6";
        String ONLINE_SERVICE_NAME = "在线客服";
        String MER_VIP = "mer_vip";
        String MER_VIP_CODE = "88";
        /**
         * MER_VIP's label is the empty string, so any view showing it renders no text.
         */
        String MER_VIP_NAME = "";
        // 商户升级
        String MER_UPDATE = "mer_update";
        // 商户升级特殊key
        String CODE_99 = "99";

    }

    /**
     * All four module codes share the "MOD" prefix, with a three-digit suffix from 001 to 004.
     */
    interface ModuleCodeConstants {
        String MOD_001 = "MOD001";

        String MOD_002 = "MOD002";

        String MOD_003 = "MOD003";

        String MOD_004 = "MOD004";
    }

    interface DefaultVersionConstants {
        String VALUE_ONE = "1";
    }

    /**
     * Codes agree with AccountTypeConstants, where "0" is private and "1" is public; only
     * AccountTypeConstants adds "2".
     */
    interface AccountPublicPrivateConstants {
        // 对公
        String PUBLIC_NAME = "对公";
        // 对私
        String PRIVATE_NAME = "对私";

        String ZERO_CODE = "0";

        String ONE_CODE = "1";
    }

    /**
     * SwitchConstants, ToggleConstants, OptionConstants and NumberCodeConstants all use "1" and
     * "2" for their first two values.
     */
    interface SwitchConstants {
        String ONE_CODE = "1";
        String TWO_CODE = "2";
    }

    /**
     * Action strings are matched case-sensitively. CLOSE_WINDOW is camelCase while the other three
     * are lowercase.
     */
    interface ScanActionConstants {
        // 扫描(scan：扫单码事件)
        String SCAN = "scan";
        // 直接拍照(camera：拍照事件)
        String CAMERA = "camera";
        // 选择照片(album：相册事件)
        String ALBUM = "album";
        // 关闭当前网页(closeWindow)
        String CLOSE_WINDOW = "closeWindow";
    }

    /**
     * The type strings and the int values are separate sets. TYPE_ZERO and DEFAULT_ZERO are both
     * 0, and TYPE_ONE and DEFAULT_ONE are both 1, so an int alone cannot show which constant set
     * it.
     */
    interface WebTypeConstants {
        // 图片
        String IMAGE_TYPE = "image";
        // 网页
        String WEBPAGE_TYPE = "webpage";

        int TYPE_ZERO = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;

        int DEFAULT_ZERO = 0;
        int DEFAULT_ONE = 1;
    }

    interface BridgeConstants {
        String XLKC_NAME = "xlkc";

        String YLJSBRIDGE_NAME = "YLJsBridge";
    }

    /**
     * CASH_CODE is "1" and INTEGRAL_CODE is "2". INTEGRAL_NAME has the same text as
     * IntegralPayConstants.INTEGRAL_PAY_NAME.
     */
    interface PayMethodConstants {
        // 现金支付编码
        String CASH_CODE = "1";
        // 现金支付名称
        String CASH_NAME = "现金支付";
        // 积分支付编码
        String INTEGRAL_CODE = "2";
        // 积分支付名称
        String INTEGRAL_NAME = "积分支付";
    }

    // 级别列表
    interface LevelIndexAlias {
        // 级别列表值
        int INDEX_0 = 0;
        /**
         * Zero-based positions 0 to 4, unlike LevelConstants, which counts from 1.
         */
        int INDEX_1 = 1;
        int INDEX_2 = 2;
        int INDEX_3 = 3;
        int INDEX_4 = 4;
    }

    // 积分支付相关
    interface IntegralPayConstants {
        // 积分类型
        String INTEGRAL = "integral";
        // 积分支付商品对应列表的tag
        String INTEGRAL_PAY_TAG = "INTEGRAL_PAY";
        // 积分支付
        String INTEGRAL_PAY_NAME = "积分支付";
    }

    // 是/否
    interface YesNoConstants {
        // 默认空格字符串
        String EMPTY_VALUE = " ";
        // 默认选项 全部
        String ALL_NAME = "全部";
        // 0 否
        String ZERO_CODE = "0";
        /**
         * "0" pairs with 否 and "1" with 是, while the all option pairs with the single-space
         * EMPTY_VALUE.
         */
        String NO_NAME = "否";
        // 1 是
        String ONE_CODE = "1";
        String YES_NAME = "是";
    }

    interface ToggleConstants {
        String ONE_CODE = "1";
        String TWO_CODE = "2";
    }

    /**
     * EMPTY_VALUE here is the empty string, whereas YesNoConstants and the two assess-progress
     * groups use a single space. TextUtils.isEmpty returns false for " ", so the two placeholders
     * take different branches in emptiness checks.
     */
    interface UsageStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        String ZERO_CODE = "0";
        String UNUSED_NAME = "未使用";
        String ONE_CODE = "1";
        String USED_NAME = "已使用";
    }

    /**
     * "0" marks the non-deposit board and "1" the deposit board.
     */
    interface BoardTypeConstants {
        // 非押版编码
        String NON_DEPOSIT_CODE = "0";
        // 非押版
        String NON_DEPOSIT_NAME = "非押版";
        // 押金版编码
        String DEPOSIT_CODE = "1";
        // 押金版
        String DEPOSIT_NAME = "押金版";
    }

    /**
     * Apply statuses are lowercase words rather than digit codes.
     */
    interface ApplyStatusConstants {
        // 失败
        String FAIL = "fail";
        // 申请
        String APPLY = "apply";
        // 审核中
        String CHECKING = "checking";
        // 更新
        String UPDATE = "update";
        // 成功
        String SUCCESS = "success";
    }

    /**
     * ALL_CODE is "0" here, whereas the other status groups use "0" for a real state and an empty
     * or blank placeholder for all.
     */
    interface DimensionConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        String ALL_CODE = "0";
        String DAY_NAME = "日维度";
        String DAY_CODE = "1";
        String MONTH_NAME = "月维度";
    }

    /**
     * Here "1" means reached and "2" means not reached. That is the reverse of
     * AssessProgressConstants, where "2" is reached and "3" is not reached, so reading a code with
     * the wrong group flips the label.
     */
    interface AssessStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        String ZERO_CODE = "0";
        String CHECKING_NAME = "考核中";
        String ONE_CODE = "1";
        String REACHED_NAME = "已达标";
        String TWO_CODE = "2";
        String NOT_REACHED_NAME = "未达标";
    }


    /**
     * Declared in the order 0, 1, 3, 2, so declaration order is not code order; EMPTY_VALUE is a
     * single space.
     */
    interface AssessProgressConstants {
        // 默认空格字符串
        String EMPTY_VALUE = " ";
        String ALL_NAME = "全部";
        // 0
        String ZERO_CODE = "0";
        String NOT_STARTED_NAME = "未开始";
        // 1
        String ONE_CODE = "1";
        String CHECKING_NAME = "考核中";
        // 3
        String THREE_CODE = "3";
        String NOT_REACHED_NAME = "未达标";
        // 2
        String TWO_CODE = "2";
        String REACHED_NAME = "已达标";
    }

    /**
     * The same codes and labels as AssessProgressConstants, value for value.
     */
    interface SecondAssessProgressConstants {
        // 默认空格字符串
        String EMPTY_VALUE = " ";
        String ALL_NAME = "全部";
        // 0
        String ZERO_CODE = "0";
        String NOT_STARTED_NAME = "未开始";
        // 1
        String ONE_CODE = "1";
        String CHECKING_NAME = "考核中";
        // 3
        String THREE_CODE = "3";
        String NOT_REACHED_NAME = "未达标";
        // 2
        String TWO_CODE = "2";
        String REACHED_NAME = "已达标";
    }

    /**
     * "0" means unrewarded and "1" rewarded, with an empty-string placeholder for all.
     */
    interface RewardStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        // 0
        String ZERO_CODE = "0";
        String UNREWARDED_NAME = "未奖励";
        // 1
        String ONE_CODE = "1";
        String REWARDED_NAME = "已奖励";
    }

    /**
     * Four states, "0" to "3"; "3" means no booking is needed, which is distinct from "2", booking
     * failed.
     */
    interface BookingStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        // 0
        String ZERO_CODE = "0";
        String NOT_BOOKED_NAME = "未入账";
        // 1
        String ONE_CODE = "1";
        String BOOKED_NAME = "已入账";
        // 2
        String TWO_CODE = "2";
        String BOOKING_FAIL_NAME = "入账失败";
        // 3
        String THREE_CODE = "3";
        String NO_BOOKING_NEEDED_NAME = "无需入账";
    }

    /**
     * Codes match ModifyStatusConstants one for one, but the labels for "1" and "2" differ: plain
     * success and failure here, modify success and failure there.
     */
    interface OrderDealStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        // 0
        String ZERO_CODE = "0";
        String PROCESSING_NAME = "处理中";
        // 1
        String ONE_CODE = "1";
        String SUCCESS_NAME = "成功";
        // 2
        String TWO_CODE = "2";
        String FAIL_NAME = "失败";
        // 3
        String THREE_CODE = "3";
        String ABNORMAL_NAME = "处理异常";
    }

    interface ModifyStatusConstants {
        // 0
        String ZERO_CODE = "0";
        String PROCESSING_NAME = "处理中";
        // 1
        String ONE_CODE = "1";
        String MODIFY_SUCCESS_NAME = "修改成功";
        // 2
        String TWO_CODE = "2";
        String MODIFY_FAIL_NAME = "修改失败";
        // 3
        String THREE_CODE = "3";
        String ABNORMAL_NAME = "处理异常";
    }

    /**
     * Holds both label sets, a plain and a modify label for each code, with the _ALT names
     * repeating the same text. ALL_CODE holds the label text, not a digit.
     */
    interface ProcessStatusConstants {
        // 默认空字符串
        String EMPTY_VALUE = "";
        String ALL_NAME = "全部";
        String ALL_CODE = "全部";
        // 0
        String ZERO_CODE = "0";
        String PROCESSING_NAME = "处理中";
        String PROCESSING_NAME_ALT = "处理中";
        // 1
        String ONE_CODE = "1";
        String SUCCESS_NAME = "成功";
        String MODIFY_SUCCESS_NAME = "修改成功";
        // 2
        String TWO_CODE = "2";
        String FAIL_NAME = "失败";
        String MODIFY_FAIL_NAME = "修改失败";
        // 3
        String THREE_CODE = "3";
        String ABNORMAL_NAME = "处理异常";
        String ABNORMAL_NAME_ALT = "处理异常";
    }

    /**
     * One-based levels 1 to 3.
     */
    interface LevelConstants {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
    }

    /**
     * Declared out of numeric order, so match channels by value, not by position.
     */
    interface ChannelConstants {
        String CHANNEL_CODE_1 = "1";
        String CHANNEL_CODE_2 = "2";
        String CHANNEL_CODE_6 = "6";
        String CHANNEL_CODE_3 = "3";
        String CHANNEL_CODE_7 = "7";
    }

    interface AccountTypeConstants {
        // 对私
        String PRIVATE_LABEL = "对私";
        String PRIVATE_CODE = "0";
        String PRIVATE_DESCRIPTION = "属于营业执照主体法人私人账户";
        // 对公
        String PUBLIC_LABEL = "对公";
        String PUBLIC_CODE = "1";
        String PUBLIC_DESCRIPTION = "属于营业执照主体对公账户";
        // 非法人对私
        String NON_LEGAL_PRIVATE_LABEL = "非法人对私";
        String NON_LEGAL_CODE = "2";
        String NON_LEGAL_DESCRIPTION = "属于营业执照法人授权其他私人账户";
    }

    /**
     * Bare int values named after their number. VALUE_30 here equals
     * NumberValueConstants.VALUE_30.
     */
    interface IncomeConstants {
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_23 = 23;

        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_27 = 27;
        int VALUE_30 = 30;

        int VALUE_16 = 16;
        int VALUE_52 = 52;

        String STRING_ONE = "1";
        String STRING_TWO = "2";

        // 绑定机具 tag值key
        String INCOME_BINDTOOL_FLAG = "income_bindtool_flag";
        // tag值key
        String INCOME_TAG = "income_tag";
        // 绑定机具的tag值定义
        String INCOME_TAG_BINDTOOL_VALUE = "INCOME_TAG_BINDTOOL";

        // OCR识别失败次数记录
        String INCOME_OCRFAIL_TRUE_TIMES = "income_ocrfail_true_times";
        String INCOME_OCRFAIL_ORIGIN_TIMES = "income_ocrfail_origin_times";

        // 签名信息key值
        String INCOME_SIGN_ATURE_KEY = "income_sign_ature_key";
        // 材料信息key值
        String INCOME_MATERIAL_BEAN = "income_material_bean";
        // 选择照片信息传递
        String INCOME_CHOOSE_PHOTOINFO = "income_choose_photoinfo";
        // 存储/选择照片的itemid值
        String INCOME_CHOOSE_PHOTO_ITEMID = "income_choose_photo_itemid";
        // 存储选择照片/拍照后图片地址值
        String INCOME_CHOOSEIMAGE_FILEPATH_KEY = "income_chooseimage_filepath_key";

        // 证件号码
        String INCOME_CIMAGE_IDCARDNO_KEY = "income_cimage_idcardno_key";
        // 证件姓名
        String INCOME_CIMAGE_IDCARDNAME_KEY = "income_cimage_idcardname_key";
        // 银行卡号
        String INCOME_CIMAGE_BANKCARDNO_KEY = "income_cimage_bankcardno_key";
        // 银行卡姓名
        String INCOME_CIMAGE_BANKCARDNAME_KEY = "income_cimage_bankcardname_key";

        // 入账类型标识
        String INCOME_TYPE_KEY = "income_type";
        /**
         * Kinds 1 to 3, with INCOME_KIND_ZERO declared after them only by position.
         */
        int INCOME_KIND_ONE = 1;
        int INCOME_KIND_TWO = 2;
        int INCOME_KIND_THREE = 3;
        int INCOME_KIND_ZERO = 0;

        /**
         * States are numbered 1 to 5.
         */
        int INCOME_STATE_ONE = 1;
        int INCOME_STATE_TWO = 2;
        int INCOME_STATE_THREE = 3;
        int INCOME_STATE_FOUR = 4;
        int INCOME_STATE_FIVE = 5;

        /**
         * Modes are the strings "1" and "2", while kinds and states are ints, so a mode never
         * equals a kind without conversion.
         */
        String INCOME_MODE_ONE = "1";
        String INCOME_MODE_TWO = "2";
    }

    /**
     * Merchant type codes are lowercase snake_case text.
     */
    interface MerchantTypeConstants {
        String XIAO_WEI = "xiao_wei";
        String GETI_QIYE = "geti_qiye";
        String SHOUKUAN_FUWU = "shoukuan_fuwu";
    }

    interface ServicePhoneConstants {
        String SERVICE_PHONE = "13000000000";
    }

    interface OptionConstants {
        String ONE_CODE = "1";
        String TWO_CODE = "2";
    }

    /**
     * Codes "0X001" to "0X008" follow declaration order and are plain strings compared as text.
     */
    interface MachineMenuConstants {
        // 机具划拨
        String ALLOCATE_MACHINE_NAME = "机具划拨";
        String ALLOCATE_MACHINE_CODE = "0X001";
        // 划拨记录
        String ALLOCATE_RECORD_NAME = "划拨记录";
        String ALLOCATE_RECORD_CODE = "0X002";
        // 更改活动
        String CHANGE_ACTIVITY_NAME = "更改活动";
        String CHANGE_ACTIVITY_CODE = "0X003";
        // 更改活动记录
        String CHANGE_ACTIVITY_RECORD_NAME = "更改活动记录";
        String CHANGE_ACTIVITY_RECORD_CODE = "0X004";
        // 更改费率记录
        String CHANGE_RATE_RECORD_NAME = "更改费率记录";
        String CHANGE_RATE_RECORD_CODE = "0X005";
        // 领取记录
        String RECEIVE_RECORD_NAME = "领取记录";
        String RECEIVE_RECORD_CODE = "0X006";
        // 下级领取待收
        String SUB_RECEIVE_PENDING_NAME = "下级领取待收";
        String SUB_RECEIVE_PENDING_CODE = "0X007";
        // 团队采购订单
        String TEAM_PURCHASE_ORDER_NAME = "团队采购订单";
        String TEAM_PURCHASE_ORDER_CODE = "0X008";
    }

    interface PageConstants {
        String PREVIOUS_PAGE = "previous_page";
        String HOME_PAGE = "home_page";
        String PURCHASE_ORDER_PAGE = "purchaseorder_page";
        String DEV_PURCHASE_ACT_PAGE = "devpurchaseact_page";
    }

    /**
     * The transfer, change and allocate direction groups all use IN and OUT, each with its own
     * pair of labels. The code is the same in all three, so pick the group that matches the
     * wording needed.
     */
    interface TransferDirectionConstants {
        String IN_CODE = "IN";
        String IN_NAME = "转入";
        String OUT_CODE = "OUT";
        String OUT_NAME = "转出";
    }

    interface ChangeDirectionConstants {
        String IN_CODE = "IN";
        String IN_NAME = "增加";
        String OUT_CODE = "OUT";
        String OUT_NAME = "减少";
    }

    interface AllocateDirectionConstants {
        String IN_CODE = "IN";
        String IN_NAME = "划入";
        String OUT_CODE = "OUT";
        String OUT_NAME = "划出";
    }

    interface GoodsTypeConstants {
        String POS = "pos";
        String MATTER = "matter";
    }

    interface ThemeColorConstants {
        /**
         * Must stay equal to the hex passed to parseColor below; the two are separate literals.
         */
        String THEME_COLOR_STRING = "#B01F24";
        /**
         * Color.parseColor runs when this interface is initialized, so this int is computed at
         * runtime and, unlike the other fields, is not inlined into callers. For a six-digit hex
         * the result has full alpha.
         */
        int THEME_COLOR = Color.parseColor("#B01F24");
    }

    /**
     * Default and current theme codes hold the same value, so a comparison between them is true
     * until one is changed.
     */
    interface ThemeCodeConstants {
        String DEFAULT_THEME_CODE = "THE001";
        String CURRENT_THEME_CODE = "THE001";
    }

    interface AttachTypeConstants {
        String WAGE = "wage";
        String EXTEND = "extend";
        String ATTACH_005 = "attach005";
    }

    /**
     * VALUE_30 here equals IncomeConstants.VALUE_30.
     */
    interface NumberValueConstants {
        int VALUE_30 = 30;
        int VALUE_40 = 40;
        int VALUE_41 = 41;
    }

    interface NumberCodeConstants {
        String ONE_CODE = "1";
        String TWO_CODE = "2";
        String THREE_CODE = "3";
        String FOUR_CODE = "4";
    }

    /**
     * A key and label pair in the same shape as the MenuConstants entries.
     */
    interface IntegralManagerConstants {
        // 积分管理
        String MY_INTEGRAL_MANAGER = "my_integral_manager";
        String MY_INTEGRAL_MANAGER_NAME = "积分管理";
    }
}
