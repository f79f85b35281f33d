package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The agreement status of the merchant: signed or not, the signed image and date, and the agent's service phone. */
public class AgreementGetStatusUrlInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String agentServicePhone;
        private String isSignAgreement;
        private String url;
        private String date;

        public String getAgentServicePhone() {
            return agentServicePhone;
        }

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
