package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A share level of the alliance, as the filters list them. */
public class AllianceLeveListRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String vipLevel;
        private String rateShowName;

        public String getVipLevel() {
            return vipLevel;
        }

        public String getRateShowName() {
            return rateShowName;
        }
    }
}
