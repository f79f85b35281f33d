package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The user centre flags: the reward menu ("1" shows the time-limited activity) and its red point. */
public class UserCenterRsBean extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String hlfActivityMerchantRewardMenuStatus;
        private String hlfActivityMerchantRewardLightStatus;

        public String getHlfActivityMerchantRewardMenuStatus() {
            return hlfActivityMerchantRewardMenuStatus;
        }

        public String getHlfActivityMerchantRewardLightStatus() {
            return hlfActivityMerchantRewardLightStatus;
        }
    }
}
