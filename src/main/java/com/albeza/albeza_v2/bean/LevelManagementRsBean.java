/*
 * Declares the JsonHeader status and a nested level record with a level code, its display text and
 * a rate display name, all strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A level a member can be upgraded to. */
public class LevelManagementRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String vipLevel;
        private String vipLevelText;
        private String rateShowName;

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getRateShowName() {
            return rateShowName;
        }
    }
}
