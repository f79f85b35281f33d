/*
 * Generic response model extending JsonHeader. body and responseData are typed Object, so they
 * hold whatever value is stored without a fixed shape, while data uses a DataBean that declares no
 * fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class CommonObserverInfo extends JsonHeader implements Serializable {

    private Object body;
    private DataBean data;
    private Object responseData;

    public Object getBody() {
        return this.body;
    }

    public DataBean getData() {
        return this.data;
    }

    public Object getResponseData() {
        return this.responseData;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public static class DataBean implements Serializable {
    }
}
