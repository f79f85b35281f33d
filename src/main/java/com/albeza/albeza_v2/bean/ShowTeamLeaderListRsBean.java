/*
 * Reports a member's current team-leader level, with its name and rate text, together with the
 * levels on offer, each described in the same three ways. The current level is kept as three loose
 * strings that mirror vipLevel, levelName and rateShowName, rather than as one TeamLeaderListBean.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/** A member's team-leader level and the levels it can be set to. */
public class ShowTeamLeaderListRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        public static class TeamLeaderListBean implements Serializable {
            private String vipLevel;
            private String levelName;
            /**
             * A third string for each level, beside its code and its name.
             */
            private String rateShowName;

            public String getVipLevel() {
                return vipLevel;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getRateShowName() {
                return rateShowName;
            }
        }

        private String currentLevel;
        private String currentLevelName;
        private String currentRateShowName;
        /**
         * Null unless assigned; no empty list is created.
         */
        private List<TeamLeaderListBean> levels;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public List<TeamLeaderListBean> getLevels() {
            return levels;
        }
    }
}
