/*
 * Keeps the logged-in account and agent profile as one process-wide object and stores it,
 * encrypted, in shared preferences. getInstance lazily creates an empty object, while
 * getUserDataInSP rebuilds it from the two stored entries when nothing is in memory yet. Both
 * return the same static instance, so every caller reads and writes one shared set of fields.
 * Callers fill fields through the setters and then call saveUserInfo to write a snapshot;
 * removeUserInfo drops both the in-memory object and the stored profile. getUserDataInSP reads
 * storage only while no instance exists, so it must run before getInstance for saved data to be
 * loaded.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.crypto.Md5Utils;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ObjectUtils;
import com.albeza.albeza_v2.bean.PubDataInfo;

import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * Implements Serializable because saveUserInfo turns the whole object into one string with
 * ObjectUtils.serialize, and getUserDataInSP rebuilds it with ObjectUtils.deserialize.
 */
public final class UserData implements Serializable {

    /**
     * Preferences key for the encrypted profile. The decryption key is stored separately under
     * "l_a_p", and saveUserInfo writes both entries together.
     */
    private static final String USER_INFO = "agent_info";
    /**
     * The single shared object. It is volatile so that the double-checked creation in getInstance
     * hands other threads a fully built object; removeUserInfo sets it back to null.
     */
    private static volatile UserData instance = null;

    /**
     * Private, so code outside this class gets an instance only through getInstance or
     * getUserDataInSP.
     */
    private UserData() {
    }

    public static UserData getInstance() {
        // The first check skips the lock once the object exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an object.
        if (instance == null) {
            synchronized (UserData.class) {
                if (instance == null) {
                    // The new object has every field at its declared default, mostly empty
                    // strings, so reading a field before any setter runs gives "" rather than
                    // null.
                    instance = new UserData();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared object and reads preferences only when none is in memory yet. If
     * getInstance or an earlier call already created one, storage is not read again, so after the
     * first call this behaves like getInstance.
     */
    public static UserData getUserDataInSP() {
        if (instance == null) {
            // Both entries must come from the same saveUserInfo call, because the key is derived
            // from the serialized content and changes whenever that content changes.
            String info = SpUtils.getString(USER_INFO);
            String lap = SpUtils.getString("l_a_p");
            // the stored user info is encrypted with the key saved under "l_a_p"
            instance = (UserData) ObjectUtils.deserialize(EncryptUtils.decrypt(lap, info));
            // When deserialization gives null, an empty profile is created instead, so this method
            // does not return null in that case.
            if (instance == null) {
                instance = UserData.getInstance();
            }
        }
        // Later calls to getInstance return this same object, whether it was loaded from storage
        // or created empty.
        return instance;
    }

    //==========================账户信息相关======================
    private String userNo = "";
    /**
     * The account fields start as empty strings rather than null, so an unset value reads back as
     * "". A setter given null replaces that default with null.
     */
    private String userRole = "";
    private String loginToken = "";
    private String mobileNo = "";
    private String allianceNo = "";
    private String inviteCode = "";
    private String parentUserNo = "";
    private String userNode = "";
    private String level = "";
    private String createTime = "";
    private String beRealAuth = "";
    private String headImg = "";
    private String idCardNo = "";
    private String lastUpdateTime = "";
    private String levelValidity = "";
    private String nickName = "";
    private String userLevel = "";
    private String userName = "";
    private String vipLevel = "";
    private String vipLevelText = "";
    private String homeData = "";
    private String levelModel = "";
    private String allianceName = "";
    private String userCommonName = "";
    //======================================================================
    private boolean isLogin = false;//是否登录
    private String rateShowName = "";//用户费率档次/银行卡费率档次
    private String fastVipLevelText = "";//普通快速通道-费率档次
    private String fastVipRateShow = "";//普通快速通道-费率档次
    private String protectValidityTime = "";//会员有效期
    private String needPop = "";//是否强制弹窗
    //======================================================================
    private String changeColor = "";
    private String supportTeamConfig = "";//当前的二级用户是否支持团队分润配置
    private String teamLeaderFlag = "";//当前代理商是否是团队长
    //=========================代理商信息===================================
    private String id = "";
    private String user_id = "";
    private String user_name = "";//登录名
    private String merchantName = "";//代理商名称
    private String mobilephone = "";//手机号
    private String update_pwd_time = "";
    private String team_id = "";
    private String create_time = "";
    private String email = "";
    private String manage_pwd = "";
    private String second_user_node = "";
    private String register_code = "";
    private String wrong_password_count = "";
    private String lock_time = "";
    private String user_name_cipher = "";
    private String mobilephone_cipher = "";
    private String email_cipher = "";
    private String entity_id = "";
    private String merchantNo = "";//代理商编号
    private String merchantType = "";//代理商类型
    private String status = "";
    private String manage = "";
    private String vipYxShow = "";//是否展示VIP优享
    private String agentControl = "";//代理商的相关控制，一般为true和false
    private String showService = "";//是否展示“我的服务”
    private String showVipScore = "";//是否展示“激励计划的按钮”
    private String luckShow = "";//是否展示有料-双十一大拆机
    /**
     * The boolean flags default to false, both on a new object and in a profile saved before they
     * were set.
     */
    private boolean pay_pwd = false;//是否设置支付密码
    private boolean showSurveyMenu = false;//是否展示调研的菜单
    private boolean showSurveyRedDot = false;//是否展示调研的红点
    private String businessNo = "";//业务员编号
    private String vipScoreKey = "";//会员积分的key
    private boolean showVipScoreGuide = false;
    private String spillOverStatus = "";//是否开启会员轮动 1：开启 0:关闭
    private String showLocation = "";//是否展示实名认证菜单
    private String ocrFailNumber = "";//OCR失败次数

    /**
     * The token fields are saved with the rest of the profile by saveUserInfo, so they stay in
     * preferences until removeUserInfo runs or a later save overwrites them.
     */
    private String token = "";//登录token
    private String short_token = "";
    private String long_token = "";
    private String authCode = "";//授权访问码
    /**
     * Unlike most fields this one defaults to "0", so a new or cleared profile reads as not signed
     * until a setter stores another value.
     */
    private String agreementStatus = "0";//是否签署系统服务协议，0：未签署，1：已签署
    private String agreementUrl = "";//协议地址
    private String agreementDate = "";//协议签署时间，yyyy-MM-dd HH:mm:ss
    private String agentServicePhone = "";//代理商客服电话

    private String merStatus = "";//商户状态
    /**
     * Also defaults to "0", so a new profile shows no re-review prompt.
     */
    private String isReexamineTip = "0";//重审提示语 0 不提示 1提示
    private String reexamineTipMsg = "";//重审提示语
    private String bp_type= "";//商户的业务员类型
    private String merchantStatus = "";//商户状态信息
    private String agent_no = "";
    private String one_agent_no = "";
    private String riskControl = "";//绑卡签名拦截控制 1开启、0关闭
    private String bpId= "";//业务员ENTITY_ID
    private String lawyer= "";//是否展示平台律师函选项
    private String merPrompt = "";//代理商状态验证
    private String merPromptMsg = "";
    /**
     * Has no initializer, so like the other boolean flags it starts as false.
     */
    private boolean showUnionSettleRedpoint;//首页是否显示云闪付结算的红点

    /**
     * The only field that is neither a string nor a boolean. It stays null until setPubDataBean is
     * called, so getPubDataBean can return null.
     */
    private PubDataInfo.DataBean pubDataBean;

    /**
     * The getters return fields exactly as stored and never refresh from preferences. Values
     * reflect only the setters called since the object was created or last reloaded.
     */
    public String getAgentControl() {
        return agentControl;
    }

    public String getAgentServicePhone() {
        return agentServicePhone;
    }

    public String getAgent_no() {
        return agent_no;
    }

    public String getAgreementDate() {
        return agreementDate;
    }

    public String getAgreementStatus() {
        return agreementStatus;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBeRealAuth() {
        return beRealAuth;
    }

    public String getBpId() {
        return bpId;
    }

    public String getBp_type() {
        return bp_type;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getChangeColor() {
        return changeColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail_cipher() {
        return email_cipher;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public String getFastVipLevelText() {
        return fastVipLevelText;
    }

    public String getFastVipRateShow() {
        return fastVipRateShow;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHomeData() {
        return homeData;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIsReexamineTip() {
        return isReexamineTip;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLawyer() {
        return lawyer;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelModel() {
        return levelModel;
    }

    public String getLevelValidity() {
        return levelValidity;
    }

    public String getLock_time() {
        return lock_time;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getLong_token() {
        return long_token;
    }

    public String getLuckShow() {
        return luckShow;
    }

    public String getManage() {
        return manage;
    }

    public String getManage_pwd() {
        return manage_pwd;
    }

    public String getMerPrompt() {
        return merPrompt;
    }

    public String getMerPromptMsg() {
        return merPromptMsg;
    }

    public String getMerStatus() {
        return merStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantStatus() {
        return merchantStatus;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getMobilephone_cipher() {
        return mobilephone_cipher;
    }

    public String getNeedPop() {
        return needPop;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOcrFailNumber() {
        return ocrFailNumber;
    }

    public String getOne_agent_no() {
        return one_agent_no;
    }

    public String getParentUserNo() {
        return parentUserNo;
    }

    public String getProtectValidityTime() {
        return protectValidityTime;
    }

    public PubDataInfo.DataBean getPubDataBean() {
        return pubDataBean;
    }

    public String getRateShowName() {
        return rateShowName;
    }

    public String getReexamineTipMsg() {
        return reexamineTipMsg;
    }

    public String getRegister_code() {
        return register_code;
    }

    public String getRiskControl() {
        return riskControl;
    }

    public String getSecond_user_node() {
        return second_user_node;
    }

    public String getShort_token() {
        return short_token;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public String getShowService() {
        return showService;
    }

    public String getShowVipScore() {
        return showVipScore;
    }

    public String getSpillOverStatus() {
        return spillOverStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportTeamConfig() {
        return supportTeamConfig;
    }

    public String getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getToken() {
        return token;
    }

    public String getUpdate_pwd_time() {
        return update_pwd_time;
    }

    public String getUserCommonName() {
        return userCommonName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserNode() {
        return userNode;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_name_cipher() {
        return user_name_cipher;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public String getVipScoreKey() {
        return vipScoreKey;
    }

    public String getVipYxShow() {
        return vipYxShow;
    }

    public String getWrong_password_count() {
        return wrong_password_count;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isPay_pwd() {
        return pay_pwd;
    }

    public boolean isShowSurveyMenu() {
        return showSurveyMenu;
    }

    public boolean isShowSurveyRedDot() {
        return showSurveyRedDot;
    }

    public boolean isShowUnionSettleRedpoint() {
        return showUnionSettleRedpoint;
    }

    public boolean isShowVipScoreGuide() {
        return showVipScoreGuide;
    }

    /**
     * Clears the shared reference and the stored profile, so the next getInstance builds an empty
     * object. Only the USER_INFO entry is removed, and the key under "l_a_p" stays until the next
     * save overwrites it. Code still holding the old object can keep reading it, but saveUserInfo
     * through it will only log, because saving uses the static instance rather than this object.
     */
    public void removeUserInfo() {
        instance = null;
        SpUtils.remove(USER_INFO);
    }

    /**
     * Writes the shared instance to preferences in four steps: serialize it, derive a key from
     * that content, encrypt, then store the key and the ciphertext. It saves UserData.instance,
     * not this, so the result depends on which object is current at the time of the call.
     */
    public void saveUserInfo() {
        if (instance != null) {
            // This one serialized string feeds both the key derivation and the encryption, so the
            // stored key and ciphertext always describe the same snapshot.
            String object = ObjectUtils.serialize(UserData.instance);
            // The key is the HmacUtils digest of the content's MD5 joined with a fixed suffix. Any
            // change to any field therefore produces a different key on the next save.
            String md5Str = Md5Utils.md5(object);
            String salted = md5Str + "key=<SIGN_KEY>";
            String md5Str2 = HmacUtils.digest(salted);

            String encrypted = EncryptUtils.encrypt(md5Str2, object);
            // getUserDataInSP decrypts USER_INFO with whatever key sits under "l_a_p", so these
            // two writes belong together and must come from the same snapshot.
            SpUtils.putString("l_a_p", md5Str2);
            SpUtils.putString(USER_INFO, encrypted);
        } else {
            // Reached only when no instance exists, for example after removeUserInfo. Nothing is
            // written, and any stored entries stay unchanged.
            Logger.d("保存用户信息失败");
        }
    }

    /**
     * Setters assign the value directly, with no checks and no write to storage. A change becomes
     * persistent only when saveUserInfo runs afterwards.
     */
    public void setAgentControl(String agentControl) {
        this.agentControl = agentControl;
    }

    public void setAgentServicePhone(String agentServicePhone) {
        this.agentServicePhone = agentServicePhone;
    }

    public void setAgent_no(String agent_no) {
        this.agent_no = agent_no;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBeRealAuth(String beRealAuth) {
        this.beRealAuth = beRealAuth;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBp_type(String bp_type) {
        this.bp_type = bp_type;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_cipher(String email_cipher) {
        this.email_cipher = email_cipher;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setFastVipLevelText(String fastVipLevelText) {
        this.fastVipLevelText = fastVipLevelText;
    }

    public void setFastVipRateShow(String fastVipRateShow) {
        this.fastVipRateShow = fastVipRateShow;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHomeData(String homeData) {
        this.homeData = homeData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsReexamineTip(String isReexamineTip) {
        this.isReexamineTip = isReexamineTip;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelModel(String levelModel) {
        this.levelModel = levelModel;
    }

    public void setLevelValidity(String levelValidity) {
        this.levelValidity = levelValidity;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    /**
     * The login flag is part of the saved snapshot, so a profile reloaded by getUserDataInSP
     * reports whatever was set here before the last save.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setLong_token(String long_token) {
        this.long_token = long_token;
    }

    public void setLuckShow(String luckShow) {
        this.luckShow = luckShow;
    }

    public void setManage(String manage) {
        this.manage = manage;
    }

    public void setManage_pwd(String manage_pwd) {
        this.manage_pwd = manage_pwd;
    }

    public void setMerPrompt(String merPrompt) {
        this.merPrompt = merPrompt;
    }

    public void setMerPromptMsg(String merPromptMsg) {
        this.merPromptMsg = merPromptMsg;
    }

    public void setMerStatus(String merStatus) {
        this.merStatus = merStatus;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantStatus(String merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setMobilephone_cipher(String mobilephone_cipher) {
        this.mobilephone_cipher = mobilephone_cipher;
    }

    public void setNeedPop(String needPop) {
        this.needPop = needPop;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOcrFailNumber(String ocrFailNumber) {
        this.ocrFailNumber = ocrFailNumber;
    }

    public void setOne_agent_no(String one_agent_no) {
        this.one_agent_no = one_agent_no;
    }

    public void setParentUserNo(String parentUserNo) {
        this.parentUserNo = parentUserNo;
    }

    public void setPay_pwd(boolean pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public void setProtectValidityTime(String protectValidityTime) {
        this.protectValidityTime = protectValidityTime;
    }

    /**
     * Stores the reference as given; passing null makes getPubDataBean return null again.
     */
    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    public void setRateShowName(String rateShowName) {
        this.rateShowName = rateShowName;
    }

    public void setReexamineTipMsg(String reexamineTipMsg) {
        this.reexamineTipMsg = reexamineTipMsg;
    }

    public void setRegister_code(String register_code) {
        this.register_code = register_code;
    }

    public void setRiskControl(String riskControl) {
        this.riskControl = riskControl;
    }

    public void setSecond_user_node(String second_user_node) {
        this.second_user_node = second_user_node;
    }

    public void setShort_token(String short_token) {
        this.short_token = short_token;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public void setShowService(String showService) {
        this.showService = showService;
    }

    public void setShowSurveyMenu(boolean showSurveyMenu) {
        this.showSurveyMenu = showSurveyMenu;
    }

    public void setShowSurveyRedDot(boolean showSurveyRedDot) {
        this.showSurveyRedDot = showSurveyRedDot;
    }

    public void setShowUnionSettleRedpoint(boolean showUnionSettleRedpoint) {
        this.showUnionSettleRedpoint = showUnionSettleRedpoint;
    }

    public void setShowVipScore(String showVipScore) {
        this.showVipScore = showVipScore;
    }

    public void setShowVipScoreGuide(boolean showVipScoreGuide) {
        this.showVipScoreGuide = showVipScoreGuide;
    }

    public void setSpillOverStatus(String spillOverStatus) {
        this.spillOverStatus = spillOverStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportTeamConfig(String supportTeamConfig) {
        this.supportTeamConfig = supportTeamConfig;
    }

    public void setTeamLeaderFlag(String teamLeaderFlag) {
        this.teamLeaderFlag = teamLeaderFlag;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdate_pwd_time(String update_pwd_time) {
        this.update_pwd_time = update_pwd_time;
    }

    public void setUserCommonName(String userCommonName) {
        this.userCommonName = userCommonName;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserNode(String userNode) {
        this.userNode = userNode;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_name_cipher(String user_name_cipher) {
        this.user_name_cipher = user_name_cipher;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipLevelText(String vipLevelText) {
        this.vipLevelText = vipLevelText;
    }

    public void setVipScoreKey(String vipScoreKey) {
        this.vipScoreKey = vipScoreKey;
    }

    public void setVipYxShow(String vipYxShow) {
        this.vipYxShow = vipYxShow;
    }

    public void setWrong_password_count(String wrong_password_count) {
        this.wrong_password_count = wrong_password_count;
    }
}
