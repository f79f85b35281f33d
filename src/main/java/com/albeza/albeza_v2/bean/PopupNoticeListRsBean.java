package com.albeza.albeza_v2.bean;

/** A popup notice waiting for the user, shown by popupStyle: "1" image, "2" title image and HTML content, "3" title and HTML content; jumpUrl opens its detail page. */
public class PopupNoticeListRsBean {
    public static class DataBean {
        private String noticeNo;
        private String title;
        private String popupStyle;
        private String popupImgUrl;
        private String titleImgUrl;
        private String content;
        private String jumpUrl;
        private String startTime;

        public String getNoticeNo() {
            return noticeNo;
        }

        public String getTitle() {
            return title;
        }

        public String getPopupStyle() {
            return popupStyle;
        }

        public String getPopupImgUrl() {
            return popupImgUrl;
        }

        public String getTitleImgUrl() {
            return titleImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
