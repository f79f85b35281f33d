/*
 * Models a paged settlement listing on two levels: body is a list of trade days, and each day
 * holds its own list of settlement rows. Callers walk body, then each day's listCount, to reach
 * the row fields, which are all strings.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/** A page of the merchant's settlements (arrivals), grouped by trade day. */
public class QuerySettleInfo extends JsonHeader {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /** The settlements of one trade day. */
    public static class BodyBean {
        private String trans_date;
        /**
         * Null for a day unless assigned, since nothing here initializes it.
         */
        private List<ListCountBean> listCount;

        public String getTrans_date() {
            return trans_date;
        }

        public List<ListCountBean> getListCount() {
            return listCount;
        }

        /** One settlement; settle_type "8" is a consolidated payment. */
        public static class ListCountBean {
            private String id;
            private String trans_id;
            /**
             * Compared as text, so the code "8" has to match exactly as a string.
             */
            private String settle_type;
            private String settle_type_n;
            private String trans_time;
            /**
             * The amount is stored as text; parse it before summing or comparing.
             */
            private String out_amount;

            public String getId() {
                return id;
            }

            public String getTrans_id() {
                return trans_id;
            }

            public String getSettle_type() {
                return settle_type;
            }

            public String getSettle_type_n() {
                return settle_type_n;
            }

            public String getTrans_time() {
                return trans_time;
            }

            public String getOut_amount() {
                return out_amount;
            }
        }
    }
}
