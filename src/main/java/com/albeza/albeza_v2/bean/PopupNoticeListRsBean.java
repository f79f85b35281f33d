package com.albeza.albeza_v2.bean;

/** A popup notice waiting for the user. */
public class PopupNoticeListRsBean {
    public static class DataBean {
        private String noticeNo;
        private String title;

        public String getNoticeNo() {
            return noticeNo;
        }

        public String getTitle() {
            return title;
        }
    }
}
