/*
 * Holds one ranking row: a user name, a transaction amount as text, and user, active and terminal
 * counts as ints that read 0 when never filled. No rank number is stored, so a row's place comes
 * from its position in the list that holds it.
 */
package com.albeza.albeza_v2.bean;

/** One member of the team ranking. */
public class DataRankingInfo {
    public static class Data {
        private String userName;
        private String transAmount;
        private int userCount;
        private int activeCount;
        private int terminalCount;

        public String getUserName() {
            return userName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getActiveCount() {
            return activeCount;
        }

        public int getTerminalCount() {
            return terminalCount;
        }
    }
}
