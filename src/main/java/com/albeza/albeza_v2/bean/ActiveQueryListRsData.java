/*
 * Describes one activated-terminal row: its serial, merchant number, merchant name and activation
 * time, each as a string. Unlike the header-carrying beans, the outer class does not extend
 * JsonHeader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The activated terminals of the merchant's team. */
public class ActiveQueryListRsData implements Serializable {

    public static class DataBean implements Serializable {
        private String activeSn;
        private String merchantNo;
        private String merchantName;
        private String activeTime;

        public String getActiveSn() {
            return activeSn;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getActiveTime() {
            return activeTime;
        }
    }
}
