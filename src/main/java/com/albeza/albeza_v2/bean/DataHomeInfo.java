/*
 * Holds the merchant's home figures: three profits as text and four terminal counts as ints.
 */
package com.albeza.albeza_v2.bean;

/** The merchant's profits (yuan) and its devices counted by state. */
public class DataHomeInfo {
    public static class Data {
        private String todayProfit;
        private String monthProfit;
        private String totalProfit;
        /**
         * The class does not check that the three state counts add up to totalTerminalCount; each
         * count comes as given, and any that is left out reads as 0.
         */
        private int totalTerminalCount;
        private int notActiveTerminalCount;
        private int assessingTerminalCount;
        private int assessedTerminalCount;

        public String getTodayProfit() {
            return todayProfit;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public int getTotalTerminalCount() {
            return totalTerminalCount;
        }

        public int getNotActiveTerminalCount() {
            return notActiveTerminalCount;
        }

        public int getAssessingTerminalCount() {
            return assessingTerminalCount;
        }

        public int getAssessedTerminalCount() {
            return assessedTerminalCount;
        }
    }
}
