/*
 * Same shape as the speak apply response: a return code and a call id, both ints that read 0 until
 * set.
 */
package com.priverel.websocket.response;

public class SpeakReleaseRsp {

    private int nRetCode;
    private int nCallID;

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
