package com.albeza.albeza_v2.bean;

/** A notice scrolling on the home page. */
public class ScrollNoticeListRsBean {
    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
