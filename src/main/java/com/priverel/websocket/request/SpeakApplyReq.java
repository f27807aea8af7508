/*
 * Wraps a single call id, set by the constructor and changeable through its setter.
 */
package com.priverel.websocket.request;

/**
 * Speak apply, id 5.
 */
public class SpeakApplyReq {

    private int nCallID;

    public SpeakApplyReq(int nCallID) {
        this.nCallID = nCallID;
    }

    public int getnCallID() {
        return nCallID;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }
}
