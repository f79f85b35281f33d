/*
 * Holds one page of notices: the JsonHeader status and a body with the page's titled entries and
 * an overall count.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of the merchant's notices. */
public class MerchantNoticeRsBean extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Starts as an empty list when built through the constructor, so it stays non-null unless
         * something replaces it with null.
         */
        private List<ContentBean> content = new ArrayList<>();
        /**
         * An int, so a reply without it reads as 0 even when content has entries.
         */
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
