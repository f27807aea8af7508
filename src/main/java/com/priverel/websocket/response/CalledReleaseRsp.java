/*
 * Pairs a call id with a return code.
 */
package com.priverel.websocket.response;

public class CalledReleaseRsp {
    private int nCallID;
    private int nRetCode;

    /**
     * This is the only constructor and it takes both values, so there is no no-arg form; the
     * setters can still change either value afterwards.
     */
    public CalledReleaseRsp(int nCallID, int nRetCode) {
        this.nCallID = nCallID;
        this.nRetCode = nRetCode;
    }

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
