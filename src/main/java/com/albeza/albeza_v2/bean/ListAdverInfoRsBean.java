package com.albeza.albeza_v2.bean;

/** An advert of the home banner: its image and link. */
public class ListAdverInfoRsBean {
    public static class DataBean {
        private String adverShowImg;
        private String jumpUrl;

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
