package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The main screen's floating view: the tabs it shows on, its image and its link. */
public class GetSuspendConfigInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String suspendPostion;
        private String suspendImg;
        private String suspendUrl;

        public String getSuspendPostion() {
            return suspendPostion;
        }

        public String getSuspendImg() {
            return suspendImg;
        }

        public String getSuspendUrl() {
            return suspendUrl;
        }
    }
}
