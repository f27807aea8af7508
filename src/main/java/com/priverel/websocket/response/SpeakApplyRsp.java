/*
 * Holds a return code and a call id as ints, set and read through plain accessors; both read 0
 * until set.
 */
package com.priverel.websocket.response;

public class SpeakApplyRsp {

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
