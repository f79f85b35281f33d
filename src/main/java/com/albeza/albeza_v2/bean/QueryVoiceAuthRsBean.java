package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The result of a voice/face authentication order: the verification image it produced. */
public class QueryVoiceAuthRsBean extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String htImage;

        public String getHtImage() {
            return htImage;
        }
    }
}
