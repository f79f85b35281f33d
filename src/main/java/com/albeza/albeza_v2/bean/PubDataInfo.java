/*
 * Holds a response with an integer code, a count, a message, a success flag and a data object of
 * display switches. Unlike the JsonHeader-based beans, it keeps code, message and success as its
 * own fields. DataBean gathers mostly boolean switches that default to false plus a few strings,
 * so a switch that is never set reads as false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PubDataInfo implements Serializable {

    /**
     * code : 0
     * count : 8
     * data : {"showIntegral":true,"unReadNoticeNum":"166","hasPayPassword":true,"customerOnline":true,"showMarketJoin":false}
     * message : 操作成功
     * success : true
     */

    private int code;
    private int count;
    /**
     * No default, so getData() is null until setData runs, and every switch read must guard the
     * data object first.
     */
    private DataBean data;
    private String message;
    /**
     * Also primitive, defaulting to false; success and code are separate fields, and nothing here
     * keeps them consistent.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable{
        /**
         * customerOnline and the other booleans start false explicitly, which matches Java's
         * default. The strings start as "", except notice_new_flag, which starts as "0".
         */
        private boolean customerOnline = false;
        // 是否展示消费券
        private boolean showMarketJoin = false;
        // 设置交易密码
        private boolean hasPayPassword = false;
        //未读的公告个数
        private String unReadNoticeNum = "";
        // 是否展示积分
        private boolean showIntegral = false;
        //是否开启了区块链
        private boolean chainStatus = false;
        //是否显示整转活动的入口
        private boolean showChangeActive = false;

        //是否显示整转活动日志的入口
        private boolean showChangeActiveLog = false;

        //是否显示费率调整日志的入口
        private boolean showChangeRateLog = false;

        // 是否有新公告的标记
        private String notice_new_flag = "0";

        /**
         * showThreeDate and startPageUrl appear neither in the sample nor in the field comments.
         * startPageUrl has no default and is null until set, unlike the other strings here.
         */
        private boolean showThreeDate = false;
        private String startPageUrl;

        public boolean isCustomerOnline() {
            return customerOnline;
        }

        public boolean isShowMarketJoin() {
            return showMarketJoin;
        }

        public boolean isHasPayPassword() {
            return hasPayPassword;
        }

        /**
         * Returns the count as the stored string, as "166" in the sample; a caller needing an int
         * must parse it, and Integer.parseInt throws NumberFormatException on the empty default.
         */
        public String getUnReadNoticeNum() {
            return unReadNoticeNum;
        }

        public boolean isShowIntegral() {
            return showIntegral;
        }

        public boolean isChainStatus() {
            return chainStatus;
        }

        public boolean isShowChangeActive() {
            return showChangeActive;
        }

        /**
         * Starts as "0" rather than "", so a flag that is never set reads as "0".
         */
        public String getNotice_new_flag() {
            return notice_new_flag;
        }

        public void setNotice_new_flag(String notice_new_flag) {
            this.notice_new_flag = notice_new_flag;
        }

        public void setCustomerOnline(boolean customerOnline) {
            this.customerOnline = customerOnline;
        }

        public void setShowMarketJoin(boolean showMarketJoin) {
            this.showMarketJoin = showMarketJoin;
        }

        public void setHasPayPassword(boolean hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        public void setUnReadNoticeNum(String unReadNoticeNum) {
            this.unReadNoticeNum = unReadNoticeNum;
        }

        public void setShowIntegral(boolean showIntegral) {
            this.showIntegral = showIntegral;
        }

        public void setChainStatus(boolean chainStatus) {
            this.chainStatus = chainStatus;
        }

        public void setShowChangeActive(boolean showChangeActive) {
            this.showChangeActive = showChangeActive;
        }

        public boolean isShowChangeActiveLog() {
            return showChangeActiveLog;
        }

        public void setShowChangeActiveLog(boolean showChangeActiveLog) {
            this.showChangeActiveLog = showChangeActiveLog;
        }

        public boolean isShowChangeRateLog() {
            return showChangeRateLog;
        }

        public void setShowChangeRateLog(boolean showChangeRateLog) {
            this.showChangeRateLog = showChangeRateLog;
        }

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public boolean isShowThreeDate() {
            return showThreeDate;
        }

        public void setShowThreeDate(boolean showThreeDate) {
            this.showThreeDate = showThreeDate;
        }
    }
}
