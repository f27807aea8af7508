/*
 * Has no constructor of its own, so it is created empty and filled through setters; nCallID and
 * nRetCode read 0 until then.
 */
package com.priverel.websocket.request;

/**
 * Release of an incoming call, id 205, sent by the server.
 */
public class CalledReleaseReq {

    private int nCallID;
    private int nRetCode;

    public int getnCallID() {
        return nCallID;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
