/*
 * Carries the coupon list reply: body holds per-kind settings for five kinds, followed by
 * totalPage and one page of ListInfo entries. The outer class extends JsonHeader but does not
 * itself declare Serializable, though Body and ListInfo do. All values are read-only here, since
 * neither nested type has setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The merchant's coupons: the five kinds' switches ("1" shows the kind), balances or counts and
 * descriptions, and a page of coupon entries with the page count.
 */
public class CouponEnterListInfo extends JsonHeader {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        /**
         * The glj and dyj kinds carry a balance, glq and dyq a count, and myj both a balance and a
         * total balance; all are text that a caller must parse.
         */
        private String gljSwitch;
        private String gljBalance;
        private String gljDesc;
        private String glqSwitch;
        private String glqCount;
        private String glqDesc;
        private String dyjSwitch;
        private String dyjBalance;
        private String dyjDesc;
        private String dyqSwitch;
        private String dyqCount;
        private String dyqDesc;
        private String myjSwitch;
        private String myjBalance;
        private String myjTotalBalance;
        private String myjDesc;
        /**
         * An int, so a reply without it reads as 0 pages.
         */
        private int totalPage;
        /**
         * Null when never filled; unlike ContentBeanInfo's content, this list has no empty
         * starting value.
         */
        private List<ListInfo> list;

        /**
         * Each switch getter returns the raw text, so code comparing it to "1" must also handle
         * null when a kind is absent.
         */
        public String getGljSwitch() {
            return gljSwitch;
        }

        public String getGljBalance() {
            return gljBalance;
        }

        public String getGljDesc() {
            return gljDesc;
        }

        public String getGlqSwitch() {
            return glqSwitch;
        }

        public String getGlqCount() {
            return glqCount;
        }

        public String getGlqDesc() {
            return glqDesc;
        }

        public String getDyjSwitch() {
            return dyjSwitch;
        }

        public String getDyjBalance() {
            return dyjBalance;
        }

        public String getDyjDesc() {
            return dyjDesc;
        }

        public String getDyqSwitch() {
            return dyqSwitch;
        }

        public String getDyqCount() {
            return dyqCount;
        }

        public String getDyqDesc() {
            return dyqDesc;
        }

        public String getMyjSwitch() {
            return myjSwitch;
        }

        public String getMyjBalance() {
            return myjBalance;
        }

        public String getMyjTotalBalance() {
            return myjTotalBalance;
        }

        public String getMyjDesc() {
            return myjDesc;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListInfo> getList() {
            return list;
        }

        /** One coupon. */
        public static class ListInfo implements Serializable {
            /**
             * couponType and couponEntryType are separate codes kept as text; the class does not
             * tie either of them to the five kinds above.
             */
            private String couponType;
            private String couponEntryType;
            private String couponName;
            private String couponExplain;
            private String couponNo;
            /**
             * balance, faceValue and usedCount are independent text values, so none of them is
             * derived here from the others; each comes exactly as given.
             */
            private String balance;
            private String faceValue;
            private String usedCount;
            private String cancelVerificationName;
            /**
             * createTime and endTime are plain strings; no date parsing happens in this class, so
             * their format is whatever the reply carries.
             */
            private String createTime;
            private String endTime;
            private String orderNo;
            private String sid;
            private String tid;

            public String getCouponType() {
                return couponType;
            }

            public String getCouponEntryType() {
                return couponEntryType;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponExplain() {
                return couponExplain;
            }

            public String getCouponNo() {
                return couponNo;
            }

            public String getBalance() {
                return balance;
            }

            public String getFaceValue() {
                return faceValue;
            }

            public String getUsedCount() {
                return usedCount;
            }

            public String getCancelVerificationName() {
                return cancelVerificationName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getSid() {
                return sid;
            }

            public String getTid() {
                return tid;
            }
        }
    }
}
