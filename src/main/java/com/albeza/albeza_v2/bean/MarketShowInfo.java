/*
 * Declares the JsonHeader status and a nested entry record with a title, an image URL and a jump
 * URL, all strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A marketing entry. */
public class MarketShowInfo extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String title;
        private String imgUrl;
        private String jumpUrl;

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
