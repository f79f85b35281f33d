/*
 * Carries a reply whose body holds a single OCR channel string, beside whatever JsonHeader holds.
 * Both the body and its ocr value have setters, so the reply can also be built or changed in code.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The automatic check channels: the OCR channel. */
public class AutoMbpChannelInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private String ocr;

        public String getOcr() {
            return ocr;
        }

        public void setOcr(String ocr) {
            this.ocr = ocr;
        }
    }
}
