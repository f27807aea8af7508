/*
 * Holds the return code of a heartbeat reply, which stays 0 until it is set.
 */
package com.priverel.websocket.response;

/**
 * Heartbeat reply, id 998.
 */
public class SendHeartBeatRsp {

    private int nRetCode;

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
