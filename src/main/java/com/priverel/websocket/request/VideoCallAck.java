/*
 * Created empty and filled by setters; cCallID names the call as a string, unlike the int nCallID
 * of the group call requests.
 */
package com.priverel.websocket.request;

/**
 * Video call ack, id 703, carrying the answer SDP.
 */
public class VideoCallAck {

    private String cCallID;
    private String cSdp;

    public String getcCallID() {
        return cCallID;
    }

    public String getcSdp() {
        return cSdp;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }

    public void setcSdp(String cSdp) {
        this.cSdp = cSdp;
    }
}
