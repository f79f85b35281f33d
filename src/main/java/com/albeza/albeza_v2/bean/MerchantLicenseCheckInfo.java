/*
 * Holds the JsonHeader status and a settable body with one licence end-time string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The business licence check: the licence end time. */
public class MerchantLicenseCheckInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        /**
         * Stored as given, with no date format or parsing, so comparing it with today's date is up
         * to the caller.
         */
        private String businessEndTime;

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public void setBusinessEndTime(String businessEndTime) {
            this.businessEndTime = businessEndTime;
        }
    }
}
