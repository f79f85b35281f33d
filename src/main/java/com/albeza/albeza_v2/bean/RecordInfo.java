/*
 * Models a paged transaction listing on two levels: body is a list of trade days, and each day
 * holds that day's transaction rows. Every row field is a string, including the amount and the
 * signature status, so callers parse or compare text.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/** A page of the merchant's transactions, grouped by trade day. */
public class RecordInfo extends JsonHeader {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /** The transactions of one trade day. */
    public static class BodyBean {
        private String trans_date;
        /**
         * Null unless assigned; nothing here creates an empty list.
         */
        private List<ListCountBean> listCount;

        public String getTrans_date() {
            return trans_date;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        /** One transaction. sign_status "0": its small-amount signature is still wanted. */
        public static class ListCountBean {
            private String id;
            private String order_no;
            private String trans_time;
            /**
             * Held as text, so it must be parsed before any sum or comparison.
             */
            private String trans_amount;
            private String pay_method_n;
            private String settle_status_n;
            /**
             * Compared as text: "0" marks a row whose signature is still pending, and no other
             * value is given a meaning here.
             */
            private String sign_status;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getTrans_time() {
                return trans_time;
            }

            public String getTrans_amount() {
                return trans_amount;
            }

            public String getPay_method_n() {
                return pay_method_n;
            }

            public String getSettle_status_n() {
                return settle_status_n;
            }

            public String getSign_status() {
                return sign_status;
            }
        }
    }
}
