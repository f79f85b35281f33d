package com.albeza.albeza_v2.bean;

/** An entry of a home module: its title, image and where a tap leads (jumpType "img" or rich text). */
public class AppCustomConfigDescRsBean {
    public static class DataBean {
        private String title;
        private String showImg;
        private String jumpType;
        private String jumpContent;

        public String getTitle() {
            return title;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpContent() {
            return jumpContent;
        }
    }
}
