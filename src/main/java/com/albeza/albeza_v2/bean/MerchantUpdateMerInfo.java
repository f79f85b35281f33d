package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The reply to a changed review: on header error "0000" the voice check to do, on "0001" the commitment to sign. */
public class MerchantUpdateMerInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private GetVoiceAuthRsBean.Body voiceAuth;
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public GetVoiceAuthRsBean.Body getVoiceAuth() {
            return voiceAuth;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }
    }
}
