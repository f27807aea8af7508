/*
 * Created empty and filled through its four setters before each heartbeat; the ints start at 0 and
 * the strings at null until set. cNetworkType and cSignalIntensity are strings, so the signal
 * strength travels as text rather than as a number.
 */
package com.priverel.websocket.request;

/**
 * Heartbeat, id 999: battery percent, traffic in KB, network type and signal strength.
 */
public class SendHeartBeatReq {

    private int nBattery;
    private int nNetflow;
    private String cNetworkType;
    private String cSignalIntensity;

    public String getcNetworkType() {
        return cNetworkType;
    }

    public String getcSignalIntensity() {
        return cSignalIntensity;
    }

    public int getnBattery() {
        return nBattery;
    }

    public int getnNetflow() {
        return nNetflow;
    }

    public void setcNetworkType(String cNetworkType) {
        this.cNetworkType = cNetworkType;
    }

    public void setcSignalIntensity(String cSignalIntensity) {
        this.cSignalIntensity = cSignalIntensity;
    }

    public void setnBattery(int nBattery) {
        this.nBattery = nBattery;
    }

    public void setnNetflow(int nNetflow) {
        this.nNetflow = nNetflow;
    }
}
