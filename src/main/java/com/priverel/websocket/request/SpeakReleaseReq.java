/*
 * Same single nCallID shape as SpeakApplyReq; only the message id it is sent under differs.
 */
package com.priverel.websocket.request;

/**
 * Speak release, id 6.
 */
public class SpeakReleaseReq {

    private int nCallID;

    public SpeakReleaseReq(int nCallID) {
        this.nCallID = nCallID;
    }

    public int getnCallID() {
        return nCallID;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }
}
