/*
 * Declares the JsonHeader status and one nested member record of identity, level, protection, team
 * and terminal values. Every field is a string, including counts, amounts, dates and flags, so
 * callers parse or compare text themselves, and the record has getters only. Its fields include
 * all of MemberListRsBean's, but the two are separate types with no conversion between them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A member's details. */
public class MemberInfoRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String userNo;
        private String userName;
        private String mobileNo;
        private String inviteCode;
        private String headImg;
        private String createTime;
        /**
         * A flag kept as text alongside realAuthTime; nothing here links the two, so one can be
         * set while the other is null.
         */
        private String beRealAuth;
        private String realAuthTime;
        private String vipLevelText;
        private String rateShowName;
        /**
         * The protection level's name and end date are separate strings, and no date format is
         * enforced.
         */
        private String protectLevelShowName;
        private String endProtectDate;
        private String directly;
        private String supportTeamConfig;
        private String teamLeaderFlag;
        private String teamLowestLevelName;
        private String itocChangeUserLevelSwitch;
        /**
         * Counts such as this one, merchantNum, onlineTnNum and offlineTnNum are strings; joining
         * "2" and "3" as text gives "23", so parse them before adding.
         */
        private String teamNum;
        private String merchantNum;
        /**
         * Month and total team amounts are independent strings; nothing checks that the month
         * figure stays below the total.
         */
        private String teamMonthAmount;
        private String teamTotalAmount;
        private String onlineTnNum;
        private String offlineTnNum;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getProtectLevelShowName() {
            return protectLevelShowName;
        }

        public String getEndProtectDate() {
            return endProtectDate;
        }

        public String getDirectly() {
            return directly;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getTeamLowestLevelName() {
            return teamLowestLevelName;
        }

        public String getItocChangeUserLevelSwitch() {
            return itocChangeUserLevelSwitch;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public String getOnlineTnNum() {
            return onlineTnNum;
        }

        public String getOfflineTnNum() {
            return offlineTnNum;
        }
    }
}
