/*
 * Holds the settlement account reply: the JsonHeader status, then a body with a list of id/content
 * items, a review description, the account type and two boolean row flags.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The merchant's settlement account: its items keyed by mri_id, its type and which rows apply. */
public class MerAccInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Null when unset; items carry mri_id and content as text, and nothing here stops two
         * items sharing an mri_id.
         */
        private List<ItemPrayerBean> itemPrayer;
        private String reviewSettleDesc;
        private String accountType;
        /**
         * Primitive, like item11Status, so both read false unless the reply sets them.
         */
        private boolean item15Status;
        private boolean item11Status;

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public String getReviewSettleDesc() {
            return reviewSettleDesc;
        }

        public String getAccountType() {
            return accountType;
        }

        public boolean isItem15Status() {
            return item15Status;
        }

        public boolean isItem11Status() {
            return item11Status;
        }

        public static class ItemPrayerBean implements Serializable {
            private String mri_id;
            private String content;

            public String getMri_id() {
                return mri_id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
