/*
 * Holds only the string call id, set after construction through setcCallID.
 */
package com.priverel.websocket.request;

/**
 * Video call bye, id 705.
 */
public class VideoCallByeReq {

    private String cCallID;

    public String getcCallID() {
        return cCallID;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }
}
