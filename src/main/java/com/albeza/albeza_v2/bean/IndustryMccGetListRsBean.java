/*
 * Models a three-level industry tree: each top-level Body holds SubIndustryMccList entries, and
 * each of those holds SubIndustryMccThreeList leaves. Every level has a mutable isSelect flag plus
 * setters, so a caller can mark choices in place on the objects it received. The second and third
 * levels each carry an industry name and an MCC code; only the top level carries an id.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The industry (MCC) tree: industries, their MCCs and the shop types under them. */
public class IndustryMccGetListRsBean extends JsonHeader implements Serializable {
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String id;
        private String industryName;
        /**
         * Primitive boolean, so it starts false at every level unless the reply or setSelect sets
         * it; selecting a child does not change its parent's flag, or the reverse.
         */
        private boolean isSelect;
        /**
         * The name subIndustryMccList is reused one level down with a different element type, so
         * only the getter's return type tells the two apart.
         */
        private List<SubIndustryMccList> subIndustryMccList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Named setSelect and paired with isSelect(), so JavaBeans introspection sees a property
         * called select, not isSelect.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public List<SubIndustryMccList> getSubIndustryMccList() {
            return subIndustryMccList;
        }

        public void setSubIndustryMccList(List<SubIndustryMccList> subIndustryMccList) {
            this.subIndustryMccList = subIndustryMccList;
        }

        public static class SubIndustryMccList implements Serializable {
            private String industryName;
            private String mcc;
            private boolean isSelect;
            private List<SubIndustryMccThreeList> subIndustryMccList;

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getMcc() {
                return mcc;
            }

            public void setMcc(String mcc) {
                this.mcc = mcc;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public List<SubIndustryMccThreeList> getSubIndustryMccList() {
                return subIndustryMccList;
            }

            public void setSubIndustryMccList(List<SubIndustryMccThreeList> subIndustryMccList) {
                this.subIndustryMccList = subIndustryMccList;
            }
        }

        /**
         * Nested in Body rather than in SubIndustryMccList, yet only SubIndustryMccList refers to
         * it; it is the leaf level, with no list of its own.
         */
        public static class SubIndustryMccThreeList implements Serializable {
            private String industryName;
            private String mcc;
            private boolean isSelect;

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getMcc() {
                return mcc;
            }

            public void setMcc(String mcc) {
                this.mcc = mcc;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
