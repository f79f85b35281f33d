package com.albeza.albeza_v2.bean;

/** Totals of the last six months: trade amount (cents), team members, merchants. */
public class TotalPerformanceRsBean {
    public static class DataBean {
        private String transCount;
        private String teamNumber;
        private String merchantNumber;

        public String getTransCount() {
            return transCount;
        }

        public String getTeamNumber() {
            return teamNumber;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }
    }
}
