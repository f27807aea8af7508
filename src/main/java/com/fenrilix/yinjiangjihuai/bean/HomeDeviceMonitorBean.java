/*
 * Reports device availability for a home screen. Encoders, servers and video devices each have an
 * online count, an offline count and an online rate. Counts are ints and rates are strings, and
 * every member is a plain getter or setter.
 */
package com.fenrilix.yinjiangjihuai.bean;

/**
 * Each rate is held apart from its counts and is never computed here. A rate set as text can
 * disagree with the online and offline counts beside it, and changing a count does not change the
 * rate.
 */
public class HomeDeviceMonitorBean {
    /**
     * 在线编码器
     */
    private int onLineEncoder;
    /**
     * 编码器在线率
     */
    private String onLineEncoderScale;
    /**
     * 在线服务器
     */
    private int onLineServer;
    /**
     * 服务器在线率
     */
    private String onLineServerScale;
    /**
     * 在线视频设备
     */
    private int onLineVedio;
    /**
     * 视频设备在线率
     */
    private String onLineVedioScale;
    /**
     * 离线编码器
     */
    private int outLineEncoder;
    /**
     * 离线服务器
     */
    private int outLineServer;
    /**
     * 离线视频设备
     */
    private int outLineVedio;

    public int getOnLineEncoder() {
        return onLineEncoder;
    }

    /**
     * Returns the rate text exactly as it was set, or null if it was never set, so callers that
     * format or parse it must handle null.
     */
    public String getOnLineEncoderScale() {
        return onLineEncoderScale;
    }

    public int getOnLineServer() {
        return onLineServer;
    }

    public String getOnLineServerScale() {
        return onLineServerScale;
    }

    public int getOnLineVedio() {
        return onLineVedio;
    }

    public String getOnLineVedioScale() {
        return onLineVedioScale;
    }

    public int getOutLineEncoder() {
        return outLineEncoder;
    }

    public int getOutLineServer() {
        return outLineServer;
    }

    /**
     * Returns 0 when no value was set, which cannot be told apart from a real count of zero
     * offline devices.
     */
    public int getOutLineVedio() {
        return outLineVedio;
    }

    public void setOnLineEncoder(int onLineEncoder) {
        this.onLineEncoder = onLineEncoder;
    }

    /**
     * Stores the rate text unchanged. No format is enforced, such as a percent sign or a decimal
     * range.
     */
    public void setOnLineEncoderScale(String onLineEncoderScale) {
        this.onLineEncoderScale = onLineEncoderScale;
    }

    public void setOnLineServer(int onLineServer) {
        this.onLineServer = onLineServer;
    }

    public void setOnLineServerScale(String onLineServerScale) {
        this.onLineServerScale = onLineServerScale;
    }

    public void setOnLineVedio(int onLineVedio) {
        this.onLineVedio = onLineVedio;
    }

    public void setOnLineVedioScale(String onLineVedioScale) {
        this.onLineVedioScale = onLineVedioScale;
    }

    public void setOutLineEncoder(int outLineEncoder) {
        this.outLineEncoder = outLineEncoder;
    }

    public void setOutLineServer(int outLineServer) {
        this.outLineServer = outLineServer;
    }

    public void setOutLineVedio(int outLineVedio) {
        this.outLineVedio = outLineVedio;
    }
}
