/*
 * Holds four series for one member, each a list of InfoDataBean points: transaction amount, active
 * terminals, unstandard terminals and average transaction amount. The series are separate lists,
 * so nothing here keeps their lengths or orders aligned.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/** A member's trends by day or by month: each point an x label (t1) and a value (t2). */
public class MemberInfoCountDayMonthRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * Nested inside DataBean and Serializable, so serializing a DataBean can write every point
         * in its lists.
         */
        public static class InfoDataBean implements Serializable {
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }
        }

        private List<InfoDataBean> transAmount;
        private List<InfoDataBean> activeTerminal;
        private List<InfoDataBean> unstandardTerminal;
        private List<InfoDataBean> averageTransAmount;

        public List<InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public List<InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public List<InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }
    }
}
