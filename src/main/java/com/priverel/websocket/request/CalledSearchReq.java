/*
 * Created through the implicit no-argument constructor; nCallID and nCallMode read 0 until their
 * setters run, and neither value is checked.
 */
package com.priverel.websocket.request;

/**
 * Incoming call, id 204, sent by the server. PocCallbackCoreHandle answers it with
 * CalledSearchRsp.
 */
public class CalledSearchReq {

    private int nCallID;
    private int nCallMode;

    public int getnCallID() {
        return nCallID;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }
}
