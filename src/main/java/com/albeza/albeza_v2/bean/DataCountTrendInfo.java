/*
 * Holds five chart series, transAmount, activeTerminal, unstandardTerminal, newTerminal and
 * averageTransAmount, each a list of Point. The series are separate lists, so nothing here keeps
 * them the same length or aligned by t1.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/** Five trend series, each a list of points: t1 the day or month, t2 the value. */
public class DataCountTrendInfo {
    public static class Data {
        private List<Point> transAmount;
        private List<Point> activeTerminal;
        private List<Point> unstandardTerminal;
        private List<Point> newTerminal;
        private List<Point> averageTransAmount;

        public List<Point> getTransAmount() {
            return transAmount;
        }

        public List<Point> getActiveTerminal() {
            return activeTerminal;
        }

        public List<Point> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<Point> getNewTerminal() {
            return newTerminal;
        }

        public List<Point> getAverageTransAmount() {
            return averageTransAmount;
        }
    }

    public static class Point {
        private String t1;
        /**
         * Both coordinates are text, so a chart must parse t2 into a number itself.
         */
        private String t2;

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }
    }
}
