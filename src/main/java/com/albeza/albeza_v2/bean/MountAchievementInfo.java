/*
 * Groups this month's achievement figures in one nested Data holder with read-only getters. The
 * outer class declares no fields of its own.
 */
package com.albeza.albeza_v2.bean;

/** This month's achievement: trade amount (yuan) and count, new users, activated, standard-reaching and new terminals. */
public class MountAchievementInfo {
    public static class Data {
        /**
         * The amount is a string while the other figures are ints, so the caller parses and
         * formats it.
         */
        private String tradeAmount;
        /**
         * The int counts read 0 when never assigned, so an unset count looks the same as a real
         * zero.
         */
        private int tradeCount;
        private int userCount;
        private int activeTerminalCount;
        private int assessedTerminalCount;
        private int newTerminalCount;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeCount() {
            return tradeCount;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public int getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public int getNewTerminalCount() {
            return newTerminalCount;
        }
    }
}
