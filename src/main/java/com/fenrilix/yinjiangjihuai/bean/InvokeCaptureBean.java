/*
 * Describes one capture request: a capture type, its parameters as a JSON string and a callback
 * name, all kept as plain strings with getters, setters and a toString.
 */
package com.fenrilix.yinjiangjihuai.bean;

public class InvokeCaptureBean {
    private String captureType;
    /**
     * Kept as raw JSON text. Nothing in this class parses or validates it, so malformed JSON
     * passes through unnoticed until some other code reads it.
     */
    private String captureParamsJson;
    private String callback;

    @Override
    public String toString() {
        return "InvokeCaptureBean(" +
                "captureType=" + getCaptureType() +
                ", captureParamsJson=" + getCaptureParamsJson() +
                ", callback=" + getCallback() +
                ")";
    }

    public InvokeCaptureBean(String captureType, String captureParamsJson, String callback) {
        this.captureType = captureType;
        this.captureParamsJson = captureParamsJson;
        this.callback = callback;
    }

    /**
     * Leaves all three fields null until their setters run, and toString then prints null for
     * each.
     */
    public InvokeCaptureBean() {
    }

    public String getCallback() {
        return callback;
    }

    public String getCaptureParamsJson() {
        return captureParamsJson;
    }

    public String getCaptureType() {
        return captureType;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCaptureParamsJson(String captureParamsJson) {
        this.captureParamsJson = captureParamsJson;
    }

    public void setCaptureType(String captureType) {
        this.captureType = captureType;
    }
}
