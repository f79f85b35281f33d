/*
 * Login response model holding its own Header (errMsg, error, succeed) beside a Body of account,
 * merchant, token and display settings, and an empty Data. Unlike the other response beans here,
 * it does not extend JsonHeader. Most Body strings start as empty strings and the flags as false,
 * so a fresh Body reads empty rather than null. id is the one string with no initial value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    /**
     * Null until setBody is called; the field defaults apply only inside a Body object once one
     * exists.
     */
    private Body body;
    private Data data;
    /**
     * Kept apart from Body, so success is read through getHeader().isSucceed(), and a null header
     * must be checked first.
     */
    private Header header;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * Declares no fields.
     */
    public static class Data implements Serializable {
    }

    public static class Body implements Serializable {

        /**
         * Starts as an empty string rather than null, so getUser_id returns "" for a Body that was
         * never filled; a setter or a deserializer can still store null.
         */
        private String user_id = "";
        private String user_name = "";
        private String merchantName = "";
        private String mobilephone = "";
        /**
         * update_pwd_time, create_time and lock_time are times kept as raw strings; no parsing
         * happens in this class.
         */
        private String update_pwd_time = "";
        private String team_id = "";
        private String create_time = "";
        private String email = "";
        private String manage_pwd = "";
        private String second_user_node = "";
        private String register_code = "";
        /**
         * A count kept as text with an empty default; Integer.parseInt("") throws
         * NumberFormatException, so callers check for empty before parsing.
         */
        private String wrong_password_count = "";
        private String lock_time = "";
        /**
         * The three *_cipher fields sit beside user_name, mobilephone and email as separate
         * strings; nothing here derives one from another.
         */
        private String user_name_cipher = "";
        private String mobilephone_cipher = "";
        private String email_cipher = "";
        private String entity_id = "";
        /**
         * The only String field with no initializer, so getId returns null rather than "" until a
         * value is set.
         */
        private String id;
        private String status = "";
        private String manage = "";
        private String vipYxShow = "";
        private String agentControl = "";
        /**
         * showService, showVipScore and showLocation are strings, while showSurveyMenu,
         * showSurveyRedDot and showVipScoreGuide are booleans, so the two groups are tested
         * differently.
         */
        private String showService = "";
        private String showVipScore = "";
        private String luckShow = "";
        /**
         * The field String_token is reached through getLong_token and setLong_token, so the
         * accessor property name differs from the field name.
         */
        private String String_token = "";
        private String short_token = "";
        /**
         * Starts false and is read through isPay_pwd.
         */
        private boolean pay_pwd = false;
        private boolean showSurveyMenu = false;
        private boolean showSurveyRedDot = false;
        private String businessNo = "";
        private String vipScoreKey = "";
        private boolean showVipScoreGuide = false;
        private String spillOverStatus = "";
        private String showLocation = "";
        /**
         * Like wrong_password_count, a number held as text with an empty default.
         */
        private String ocrFailNumber = "";
        private String authCode = "";
        /**
         * merStatus and merchantStatus are two separate strings, and nothing here keeps them
         * consistent.
         */
        private String merStatus = "";
        private String isReexamineTip = "";
        private String reexamineTipMsg = "";
        private String bp_type = "";
        private String merchantStatus = "";
        /**
         * agent_no and one_agent_no are separate strings, both empty by default.
         */
        private String agent_no = "";
        private String one_agent_no = "";
        private String riskControl = "";
        /**
         * merPrompt and merPromptMsg are separate strings, both empty by default.
         */
        private String merPrompt = "";
        private String merPromptMsg = "";
        private String merchantType = "";
        private String levelModel = "";

        public String getAgentControl() {
            return this.agentControl;
        }

        public String getAgent_no() {
            return this.agent_no;
        }

        public String getAuthCode() {
            return this.authCode;
        }

        public String getBp_type() {
            return this.bp_type;
        }

        public String getBusinessNo() {
            return this.businessNo;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getEmail() {
            return this.email;
        }

        public String getEmail_cipher() {
            return this.email_cipher;
        }

        public String getEntity_id() {
            return this.entity_id;
        }

        /**
         * May return null, unlike the other string getters, because id has no initializer.
         */
        public String getId() {
            return this.id;
        }

        public String getIsReexamineTip() {
            return this.isReexamineTip;
        }

        public String getLevelModel() {
            return this.levelModel;
        }

        public String getLock_time() {
            return this.lock_time;
        }

        /**
         * Returns the String_token field.
         */
        public String getLong_token() {
            return this.String_token;
        }

        public String getLuckShow() {
            return this.luckShow;
        }

        public String getManage() {
            return this.manage;
        }

        public String getManage_pwd() {
            return this.manage_pwd;
        }

        public String getMerPrompt() {
            return this.merPrompt;
        }

        public String getMerPromptMsg() {
            return this.merPromptMsg;
        }

        public String getMerStatus() {
            return this.merStatus;
        }

        public String getMerchantName() {
            return this.merchantName;
        }

        public String getMerchantStatus() {
            return this.merchantStatus;
        }

        public String getMerchantType() {
            return this.merchantType;
        }

        public String getMobilephone() {
            return this.mobilephone;
        }

        public String getMobilephone_cipher() {
            return this.mobilephone_cipher;
        }

        public String getOcrFailNumber() {
            return this.ocrFailNumber;
        }

        public String getOne_agent_no() {
            return this.one_agent_no;
        }

        public String getReexamineTipMsg() {
            return this.reexamineTipMsg;
        }

        public String getRegister_code() {
            return this.register_code;
        }

        public String getRiskControl() {
            return this.riskControl;
        }

        public String getSecond_user_node() {
            return this.second_user_node;
        }

        public String getShort_token() {
            return this.short_token;
        }

        public String getShowLocation() {
            return this.showLocation;
        }

        public String getShowService() {
            return this.showService;
        }

        public String getShowVipScore() {
            return this.showVipScore;
        }

        public String getSpillOverStatus() {
            return this.spillOverStatus;
        }

        public String getStatus() {
            return this.status;
        }

        public String getTeam_id() {
            return this.team_id;
        }

        public String getUpdate_pwd_time() {
            return this.update_pwd_time;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public String getUser_name() {
            return this.user_name;
        }

        public String getUser_name_cipher() {
            return this.user_name_cipher;
        }

        public String getVipScoreKey() {
            return this.vipScoreKey;
        }

        public String getVipYxShow() {
            return this.vipYxShow;
        }

        /**
         * Returns the count as text, or "" when never set.
         */
        public String getWrong_password_count() {
            return this.wrong_password_count;
        }

        public boolean isPay_pwd() {
            return this.pay_pwd;
        }

        public boolean isShowSurveyMenu() {
            return this.showSurveyMenu;
        }

        public boolean isShowSurveyRedDot() {
            return this.showSurveyRedDot;
        }

        public boolean isShowVipScoreGuide() {
            return this.showVipScoreGuide;
        }

        public void setAgentControl(String agentControl) {
            this.agentControl = agentControl;
        }

        public void setAgent_no(String agent_no) {
            this.agent_no = agent_no;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setBp_type(String bp_type) {
            this.bp_type = bp_type;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIsReexamineTip(String isReexamineTip) {
            this.isReexamineTip = isReexamineTip;
        }

        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public void setLock_time(String lock_time) {
            this.lock_time = lock_time;
        }

        /**
         * Stores into String_token; there is no setter named after the field itself.
         */
        public void setLong_token(String String_token) {
            this.String_token = String_token;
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

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public void setMobilephone_cipher(String mobilephone_cipher) {
            this.mobilephone_cipher = mobilephone_cipher;
        }

        public void setOcrFailNumber(String ocrFailNumber) {
            this.ocrFailNumber = ocrFailNumber;
        }

        public void setOne_agent_no(String one_agent_no) {
            this.one_agent_no = one_agent_no;
        }

        public void setPay_pwd(boolean pay_pwd) {
            this.pay_pwd = pay_pwd;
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

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setUpdate_pwd_time(String update_pwd_time) {
            this.update_pwd_time = update_pwd_time;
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

    /**
     * Header of the login response; succeed defaults to false, so a header whose succeed was never
     * set reads as a failure.
     */
    public static class Header implements Serializable {
        /**
         * errMsg and error start as null, with no empty-string default as in Body.
         */
        private String errMsg;
        private String error;
        private boolean succeed;

        public String getErrMsg() {
            return this.errMsg;
        }

        public String getError() {
            return this.error;
        }

        public boolean isSucceed() {
            return this.succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
