/*
 * Pairs a call id with nOperationType; there is no no-argument constructor, so both values must be
 * supplied when the request is built.
 */
package com.priverel.websocket.request;

/**
 * Call release, id 9.
 */
public class CallReleaseReq {

    private int nCallID;
    private int nOperationType;

    public CallReleaseReq(int nCallID, int nOperationType) {
        this.nCallID = nCallID;
        this.nOperationType = nOperationType;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnOperationType() {
        return nOperationType;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnOperationType(int nOperationType) {
        this.nOperationType = nOperationType;
    }
}
