/*
 * Carries only the call id of a bye message, which is null until setcCallID is called.
 */
package com.priverel.websocket.request;

/**
 * Voip call bye, id 805.
 */
public class VoipCallByeReq {

    private String cCallID;

    public String getcCallID() {
        return cCallID;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }
}
