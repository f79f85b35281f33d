/*
 * Holds today's figures in a nested DataBean of five strings. None of them is parsed here, so the
 * caller must convert amounts in cents before display.
 */
package com.albeza.albeza_v2.bean;

/** Today's figures: income and trade amount (cents), activated, standard-reaching and bound terminals. */
public class TodayPerformanceRsBean {
    public static class DataBean {
        private String income;
        private String transCount;
        private String activeNumber;
        /**
         * Spelled standatdNumber, and the getter keeps the same spelling, so renaming one means
         * renaming both.
         */
        private String standatdNumber;
        private String terminalNumber;

        public String getIncome() {
            return income;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getActiveNumber() {
            return activeNumber;
        }

        public String getStandatdNumber() {
            return standatdNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }
    }
}
