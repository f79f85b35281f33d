package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant information update answer: header, and the voice authentication or commitment the server asks for. */
public class UpdateMerchantInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private MerchantMerInfoAddInfo.Body.VoiceAuth voiceAuth;
        private GetVoiceAuthRsBean.CommitmentBean commitment;

        public MerchantMerInfoAddInfo.Body.VoiceAuth getVoiceAuth() {
            return voiceAuth;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }
    }
}
