/*
 * Response model extending JsonHeader whose body carries summary figures for five prefixed groups
 * (dyj, dyq, glj, glq, myj), a page of coupon entries and a page count, while data is an empty
 * DataBean. Every amount, count and time is held as text, so callers must parse it. The beans only
 * store and return the values they are given.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class CouponMainInfo extends JsonHeader{
	
	/**
	 * Null until setBody is called, and getBody returns it as is, so callers check for null before
	 * reading the summary.
	 */
	private BodyBean body;
	private DataBean data;
	
	public BodyBean getBody() {
		return this.body;
	}

	public DataBean getData() {
		return this.data;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

    /**
     * Declares no fields, so data carries only an empty object.
     */
    public static class DataBean implements Serializable {
    }
	
	/**
	 * Summary section of the response: each prefix pairs a value with a Desc and a Switch string,
	 * while list and totalPage describe one page of entries.
	 */
	public static class BodyBean implements Serializable {
        /**
         * dyj, glj and myj each carry a Balance string, while dyq and glq carry a Count string in
         * the same position.
         */
        private String dyjBalance;
        private String dyjDesc;
        /**
         * Switch values are strings, so any on/off test against them is a string comparison.
         */
        private String dyjSwitch;
        private String dyqCount;
        private String dyqDesc;
        private String dyqSwitch;
        private String gljBalance;
        private String gljDesc;
        private String gljSwitch;
        private String glqCount;
        private String glqDesc;
        private String glqSwitch;
        /**
         * Null when never set; otherwise holds the ListBean entries for the current page.
         */
        private List<ListBean> list;
        private String myjBalance;
        private String myjDesc;
        private String myjSwitch;
        /**
         * myj alone has a second figure, TotalBalance, next to its Balance.
         */
        private String myjTotalBalance;
        /**
         * An int, so it reads 0 when never set, unlike the string fields, which read null.
         */
        private int totalPage;

        /**
         * One coupon entry; every field is a String that starts as null.
         */
        public static class ListBean implements Serializable {
            private String balance;
            /**
             * Verification code and name are kept as two separate strings, and nothing here keeps
             * them in step.
             */
            private String cancelVerificationCode;
            private String cancelVerificationName;
            /**
             * couponCode and couponNo are separate fields, with no link enforced between them.
             */
            private String couponCode;
            private String couponEntryType;
            private String couponExplain;
            private String couponName;
            private String couponNo;
            /**
             * couponType and couponTypeName are likewise a type string and a separate name string,
             * each set on its own.
             */
            private String couponType;
            private String couponTypeName;
            /**
             * Times are stored as raw strings; no parsing, and no ordering check between startTime
             * and endTime, happens here.
             */
            private String createTime;
            private String endTime;
            private String startTime;
            /**
             * usedCount is text, like balance, so turning it into a number is up to the caller.
             */
            private String usedCount;

            public String getBalance() {
                return this.balance;
            }

            public String getCancelVerificationCode() {
                return this.cancelVerificationCode;
            }

            public String getCancelVerificationName() {
                return this.cancelVerificationName;
            }

            public String getCouponCode() {
                return this.couponCode;
            }

            public String getCouponEntryType() {
                return this.couponEntryType;
            }

            public String getCouponExplain() {
                return this.couponExplain;
            }

            public String getCouponName() {
                return this.couponName;
            }

            public String getCouponNo() {
                return this.couponNo;
            }

            public String getCouponType() {
                return this.couponType;
            }

            public String getCouponTypeName() {
                return this.couponTypeName;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public String getEndTime() {
                return this.endTime;
            }

            public String getStartTime() {
                return this.startTime;
            }

            public String getUsedCount() {
                return this.usedCount;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setCancelVerificationCode(String cancelVerificationCode) {
                this.cancelVerificationCode = cancelVerificationCode;
            }

            public void setCancelVerificationName(String cancelVerificationName) {
                this.cancelVerificationName = cancelVerificationName;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponEntryType(String couponEntryType) {
                this.couponEntryType = couponEntryType;
            }

            public void setCouponExplain(String couponExplain) {
                this.couponExplain = couponExplain;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponTypeName(String couponTypeName) {
                this.couponTypeName = couponTypeName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setUsedCount(String usedCount) {
                this.usedCount = usedCount;
            }
        }

        public String getDyjBalance() {
            return this.dyjBalance;
        }

        public String getDyjDesc() {
            return this.dyjDesc;
        }

        public String getDyjSwitch() {
            return this.dyjSwitch;
        }

        public String getDyqCount() {
            return this.dyqCount;
        }

        public String getDyqDesc() {
            return this.dyqDesc;
        }

        public String getDyqSwitch() {
            return this.dyqSwitch;
        }

        public String getGljBalance() {
            return this.gljBalance;
        }

        public String getGljDesc() {
            return this.gljDesc;
        }

        public String getGljSwitch() {
            return this.gljSwitch;
        }

        public String getGlqCount() {
            return this.glqCount;
        }

        public String getGlqDesc() {
            return this.glqDesc;
        }

        public String getGlqSwitch() {
            return this.glqSwitch;
        }

        /**
         * Returns the stored reference rather than a copy, so changes to the returned list change
         * this bean.
         */
        public List<ListBean> getList() {
            return this.list;
        }

        public String getMyjBalance() {
            return this.myjBalance;
        }

        public String getMyjDesc() {
            return this.myjDesc;
        }

        public String getMyjSwitch() {
            return this.myjSwitch;
        }

        public String getMyjTotalBalance() {
            return this.myjTotalBalance;
        }

        public int getTotalPage() {
            return this.totalPage;
        }

        public void setDyjBalance(String dyjBalance) {
            this.dyjBalance = dyjBalance;
        }

        public void setDyjDesc(String dyjDesc) {
            this.dyjDesc = dyjDesc;
        }

        public void setDyjSwitch(String dyjSwitch) {
            this.dyjSwitch = dyjSwitch;
        }

        public void setDyqCount(String dyqCount) {
            this.dyqCount = dyqCount;
        }

        public void setDyqDesc(String dyqDesc) {
            this.dyqDesc = dyqDesc;
        }

        public void setDyqSwitch(String dyqSwitch) {
            this.dyqSwitch = dyqSwitch;
        }

        public void setGljBalance(String gljBalance) {
            this.gljBalance = gljBalance;
        }

        public void setGljDesc(String gljDesc) {
            this.gljDesc = gljDesc;
        }

        public void setGljSwitch(String gljSwitch) {
            this.gljSwitch = gljSwitch;
        }

        public void setGlqCount(String glqCount) {
            this.glqCount = glqCount;
        }

        public void setGlqDesc(String glqDesc) {
            this.glqDesc = glqDesc;
        }

        public void setGlqSwitch(String glqSwitch) {
            this.glqSwitch = glqSwitch;
        }

        /**
         * Keeps the given list reference as is; passing null clears the entries.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMyjBalance(String myjBalance) {
            this.myjBalance = myjBalance;
        }

        public void setMyjDesc(String myjDesc) {
            this.myjDesc = myjDesc;
        }

        public void setMyjSwitch(String myjSwitch) {
            this.myjSwitch = myjSwitch;
        }

        public void setMyjTotalBalance(String myjTotalBalance) {
            this.myjTotalBalance = myjTotalBalance;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
