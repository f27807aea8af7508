/*
 * Carries the call id of a cancel message. The no-argument constructor leaves it null, and the
 * other constructor sets it at once.
 */
package com.priverel.websocket.request;

/**
 * Voip call cancel, id 804.
 */
public class VoipCallCancel {

    private String cCallID;

    public VoipCallCancel() {
    }

    public VoipCallCancel(String cCallID) {
        this.cCallID = cCallID;
    }

    public String getcCallID() {
        return cCallID;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }
}
