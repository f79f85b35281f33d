/*
 * Describes a merchant's settle cards, one DataBean per card with its id, bank code and name,
 * account number, default flag and two display images. The outer class declares no fields, so
 * DataBean stands on its own. Every DataBean field is a String, so a whole card can go through
 * Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant's settle cards. */
public class BankCardInfo implements Serializable {

    public static class DataBean implements Serializable {
        private String id;
        private String bankCode;
        private String bankName;
        private String accountNo;
        /** "1" for the default card, else "0". */
        private String beDefault;
        private String iconUrl;
        private String bgUrl;

        public String getId() {
            return id;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getBeDefault() {
            return beDefault;
        }

        /**
         * Changes the flag on this one object only; nothing here touches the other cards in a
         * list, so the caller must keep the flags of all cards in step.
         */
        public void setBeDefault(String beDefault) {
            this.beDefault = beDefault;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * The icon and background URLs can be set after the card is read, unlike the id, bank and
         * account fields, which have no setters.
         */
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }
    }
}
