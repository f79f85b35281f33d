package com.albeza.albeza_v2.bean;

/** A page of notices of one type: each row's title, text and time. */
public class NoticeListRsBean {
    public static class DataBean {
        private String title;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
