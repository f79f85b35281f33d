package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant's happy-send activation offer. */
public class HappySendAct_Info extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String status;
        private String isNewPopUp;
        private String happyReturnsText;
        private String targetAmout;
        private String textTip;
        private String isAgreementSwitch;

        public String getStatus() {
            return status;
        }

        public String getIsNewPopUp() {
            return isNewPopUp;
        }

        public String getHappyReturnsText() {
            return happyReturnsText;
        }

        public String getTargetAmout() {
            return targetAmout;
        }

        public String getTextTip() {
            return textTip;
        }

        public String getIsAgreementSwitch() {
            return isAgreementSwitch;
        }
    }
}
