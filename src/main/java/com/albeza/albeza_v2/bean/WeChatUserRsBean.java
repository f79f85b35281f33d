/*
 * Holds the data block of the follow-state reply: a title, a page address, the subscribe flag and
 * the public account, all as strings with getters only.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant's official-account follow state; the server sends it under data. */
public class WeChatUserRsBean extends JsonHeader implements Serializable {
    /**
     * Stays null if the reply had no data block, so check it before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String pageUrl;
        private String subscribe;
        private String publicAccount;

        public String getTitle() {
            return title;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public String getPublicAccount() {
            return publicAccount;
        }
    }
}
