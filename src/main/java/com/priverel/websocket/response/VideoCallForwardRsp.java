/*
 * Holds a return code and a request id, both ints with plain accessors that read 0 until set.
 */
package com.priverel.websocket.response;

public class VideoCallForwardRsp {

    private int nRetCode;
    private int nRequsetID;

    public int getnRequsetID() {
        return nRequsetID;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnRequsetID(int nRequsetID) {
        this.nRequsetID = nRequsetID;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
