package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The WeChat mini-program to open: its original (gh_) id and the page path in it. */
public class GetMiniParamInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String ghId;
        private String pageUrl;

        public String getGhId() {
            return ghId;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
