/*
 * Declares the JsonHeader status and a nested list-row record whose eleven string fields all also
 * appear in MemberInfoRsBean.DataBean. It has getters only, so a row cannot be edited through this
 * class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A member of the user's team, as the member list shows it. */
public class MemberListRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String userNo;
        private String userName;
        private String mobileNo;
        private String vipLevelText;
        private String rateShowName;
        private String beRealAuth;
        /**
         * Flags such as this one, beRealAuth and teamLeaderFlag are text, so a missing value is
         * null rather than false.
         */
        private String directly;
        private String teamLeaderFlag;
        /**
         * Team size and amounts are text too; parse before comparing, since as strings "9" ranks
         * above "10".
         */
        private String teamNum;
        private String teamMonthAmount;
        private String teamTotalAmount;

        public String getUserNo() {
            return userNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getDirectly() {
            return directly;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }
    }
}
