/*
 * Holds bank reference data, one DataBean per bank: its code, name, logo and background image. All
 * four are read-only here, since the class has no setters, and the outer class has no fields of
 * its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The banks' reference data: code, logo and card background. */
public class BankInfo implements Serializable {

    public static class DataBean implements Serializable {
        private String bankCode;
        private String bankName;
        private String logo;
        private String backgroundImg;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getLogo() {
            return logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }
    }
}
