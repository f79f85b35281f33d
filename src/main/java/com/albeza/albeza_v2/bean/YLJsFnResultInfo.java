package com.albeza.albeza_v2.bean;

/** The answer to a web page's bridge call: the page's callback id and the result. */
public class YLJsFnResultInfo {
    private String callbackId;
    private String result;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
