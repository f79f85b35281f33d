/*
 * Carries the user's initial share level with its display text, the adjustment limit and the
 * choosable levels as text/value pairs. Only getters exist and nothing here assigns the fields, so
 * each stays null unless it is set when the reply is read.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/** The user's share level and the levels it can be set to. */
public class ViplevelRsBean extends JsonHeader implements Serializable {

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

        private String initLevel;
        private String initLevelText;
        /**
         * A string like every field here, so parse it before any numeric comparison.
         */
        private String levelAdjustLimit;
        private List<LevelsBean> levels;

        public String getInitLevel() {
            return initLevel;
        }

        public String getInitLevelText() {
            return initLevelText;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }
    }
}
