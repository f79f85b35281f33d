/*
 * Carries the figures for the home tab's summary: the balance and today's transaction count as
 * strings, and a list of banners, each holding an attachment and a link. The body is null until
 * assigned, while its banner list starts as an empty ArrayList.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The home tab's account summary: balance, today's transaction count and banners. */
public class StoreQueryIndexInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String money;
        private String trans_num;
        /**
         * Starts as an empty ArrayList, so a body built without banners still returns a list to
         * iterate rather than null.
         */
        private List<BannerList> bannerList = new ArrayList<>();

        public String getMoney() {
            return money;
        }

        public String getTrans_num() {
            return trans_num;
        }

        public List<BannerList> getBannerList() {
            return bannerList;
        }

        public static class BannerList implements Serializable {
            private String banner_attachment;
            /**
             * The banners are the only part of this bean with setters.
             */
            private String banner_link;

            public String getBanner_attachment() {
                return banner_attachment;
            }

            public void setBanner_attachment(String banner_attachment) {
                this.banner_attachment = banner_attachment;
            }

            public String getBanner_link() {
                return banner_link;
            }

            public void setBanner_link(String banner_link) {
                this.banner_link = banner_link;
            }
        }
    }
}
