/*
 * Describes the inviter's name, phone number, avatar and team-leader flag in a nested DataBean.
 * The outer class adds nothing beyond JsonHeader, and both classes are Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The user's inviter, shown at the top of team management. */
public class MyInviterRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String userName;
        private String mobileNo;
        private String headImg;
        /**
         * Held as a string rather than a boolean, so callers compare its text.
         */
        private String teamLeaderFlag;

        public String getUserName() {
            return userName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }
    }
}
