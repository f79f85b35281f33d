package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** Whether the paid-service agreement is signed, with the signed copy's image and date. */
public class AgreementGetStatusUrlInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String isSignAgreement;
        private String url;
        private String date;

        public String getIsSignAgreement() {
            return isSignAgreement;
        }

        public String getUrl() {
            return url;
        }

        public String getDate() {
            return date;
        }
    }
}
