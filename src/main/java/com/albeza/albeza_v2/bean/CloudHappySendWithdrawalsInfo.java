package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** What a withdrawal goes by: the settle card, the service rate and the single-withdrawal limits. */
public class CloudHappySendWithdrawalsInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String bankName;
        private String bankNo;
        /** The fee rate, e.g. "0.006" for 0.6%. */
        private String serviceRate;
        private double singleMinAmount;
        private double singleCountAmount;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public double getSingleMinAmount() {
            return singleMinAmount;
        }

        public double getSingleCountAmount() {
            return singleCountAmount;
        }
    }
}
