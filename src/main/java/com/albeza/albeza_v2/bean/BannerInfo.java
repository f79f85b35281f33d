/*
 * Describes one banner slide as a DataBean holding an image attachment and a link. Both fields
 * have setters, so slides can also be built in code, and neither class implements Serializable.
 */
package com.albeza.albeza_v2.bean;

/** A banner slide: its image and link. */
public class BannerInfo {
    public static class DataBean {
        private String banner_attachment;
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
