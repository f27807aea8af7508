/*
 * Carries five int values for a call apply exchange, each behind a plain getter and setter, with
 * no checks or logic between them. Any field never set reads as 0, so a 0 from a getter can mean
 * either a real 0 or a value that was never filled in.
 */
package com.priverel.websocket.response;

public class CallApplyRsp {

    private int nRequsetID;
    private int nRetCode;
    private int nCallID;
    private int nCallMode;
    private int nTempGroupID;

    public int getnCallID() {
        return nCallID;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public int getnRequsetID() {
        return nRequsetID;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public int getnTempGroupID() {
        return nTempGroupID;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }

    public void setnRequsetID(int nRequsetID) {
        this.nRequsetID = nRequsetID;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }

    public void setnTempGroupID(int nTempGroupID) {
        this.nTempGroupID = nTempGroupID;
    }
}
