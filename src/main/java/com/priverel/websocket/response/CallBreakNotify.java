/*
 * Carries the call id of a break-in notice as an int, unlike the request classes, which hold call
 * ids as strings.
 */
package com.priverel.websocket.response;

/**
 * The server broke into this user's call, id 207.
 */
public class CallBreakNotify {

    private int nCallID;

    public int getnCallID() {
        return nCallID;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }
}
