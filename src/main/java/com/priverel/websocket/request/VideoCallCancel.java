/*
 * Offers both an empty constructor, for filling in later, and one that takes the call id directly.
 */
package com.priverel.websocket.request;

/**
 * Video call cancel, id 704.
 */
public class VideoCallCancel {

    private String cCallID;

    public VideoCallCancel() {
    }

    public VideoCallCancel(String cCallID) {
        this.cCallID = cCallID;
    }

    public String getcCallID() {
        return cCallID;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }
}
