/*
 * Holds a called user number, a return code and a call id, with plain accessors only. Until set,
 * the number reads null and both ints read 0.
 */
package com.priverel.websocket.response;

public class CallBreakRsp {

    private String cCalledUserNum;
    private int nRetCode;
    private int nCallID;

    public String getcCalledUserNum() {
        return cCalledUserNum;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setcCalledUserNum(String cCalledUserNum) {
        this.cCalledUserNum = cCalledUserNum;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
