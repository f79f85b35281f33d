/*
 * Carries a list of entrance buttons, an empty data object and a raw response string, on top of
 * whatever JsonHeader adds. Each Body entry holds display text, icon and link strings that all
 * start as empty strings, with isShowTop starting at "0", so reading a field that was never set
 * gives a usable value instead of null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MemberEntranceInfo extends JsonHeader {

    /**
     * Unlike the entry fields, the list itself has no default and stays null until setBody is
     * called.
     */
    private List<Body> body;
    private Data data;
    /**
     * Kept as a plain string alongside the parsed fields; nothing here parses or checks it.
     */
    private String responseData;


    public List<Body> getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public static class Body implements Serializable {
        private String btnIcon = "";
        private String btnLink = "";
        private String btnName = "";
        private String isShowTop = "0";
        private String content = "";
        private String iconImgUrl = "";
        private String showType = "";

        public String getBtnIcon() {
            return btnIcon;
        }

        public String getBtnLink() {
            return btnLink;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getContent() {
            return content;
        }

        public String getIconImgUrl() {
            return iconImgUrl;
        }

        public String getIsShowTop() {
            return isShowTop;
        }

        public String getShowType() {
            return showType;
        }

        public void setBtnIcon(String btnIcon) {
            this.btnIcon = btnIcon;
        }

        public void setBtnLink(String btnLink) {
            this.btnLink = btnLink;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIconImgUrl(String iconImgUrl) {
            this.iconImgUrl = iconImgUrl;
        }

        public void setIsShowTop(String isShowTop) {
            this.isShowTop = isShowTop;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }
    }

    /**
     * Declares no fields, so whatever fills it contributes nothing but the instance itself.
     */
    public static class Data implements Serializable {
    }
}
