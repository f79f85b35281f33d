/*
 * Models the submission reply as a settable tree: the JsonHeader status, a body with an auth code
 * and a merchant number, a nested VoiceAuth order and a commitment. The commitment reuses
 * GetVoiceAuthRsBean.CommitmentBean, so any change to that class changes this reply as well.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant information submission answer: the new merchant and its voice authentication order. */
public class MerchantMerInfoAddInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String authCode;
        private String merchantNo;
        /**
         * VoiceAuth repeats url, orderNo, activityTypeNo and actAmount from
         * GetVoiceAuthRsBean.Body but lacks its code and commitment, so one type cannot stand in
         * for the other.
         */
        private VoiceAuth voiceAuth;
        /**
         * Sits beside voiceAuth, not inside it; its activityTypeNo and actAmount are separate
         * copies that nothing keeps equal to the VoiceAuth ones.
         */
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public VoiceAuth getVoiceAuth() {
            return voiceAuth;
        }

        public void setVoiceAuth(VoiceAuth voiceAuth) {
            this.voiceAuth = voiceAuth;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }

        public void setCommitment(GetVoiceAuthRsBean.CommitmentBean commitment) {
            this.commitment = commitment;
        }

        /**
         * Serializable so that serializing the body can write this nested order without a
         * NotSerializableException.
         */
        public static class VoiceAuth implements Serializable {
            private String url;
            private String orderNo;
            private String activityTypeNo;
            private String actAmount;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getActivityTypeNo() {
                return activityTypeNo;
            }

            public void setActivityTypeNo(String activityTypeNo) {
                this.activityTypeNo = activityTypeNo;
            }

            public String getActAmount() {
                return actAmount;
            }

            public void setActAmount(String actAmount) {
                this.actAmount = actAmount;
            }
        }
    }
}
