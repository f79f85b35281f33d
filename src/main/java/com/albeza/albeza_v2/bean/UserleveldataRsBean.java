/*
 * Carries a member's current level with its display text, the adjustment limit and the choosable
 * levels as text/value pairs. The fields are private and have getters only. Nothing in this class
 * assigns them, so each stays null unless it is set when the reply is read.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/** A member's level and the levels it can be changed to. */
public class UserleveldataRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        public static class LevelsBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        private String userLevel;
        private String userLevelText;
        private String levelAdjustLimit;
        /**
         * Null unless the reply filled it, so check it before iterating.
         */
        private List<LevelsBean> levels;

        public String getUserLevel() {
            return userLevel;
        }

        public String getUserLevelText() {
            return userLevelText;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }
    }
}
