/*
 * Wraps the single status string that says whether merged settlement is on, next to the inherited
 * JsonHeader fields. The outer class is Serializable, so the nested body must stay Serializable
 * too for the whole object to serialize.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** Whether the merchant has joined merged settlement (status "1"). */
public class MergeSettleStatusInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
