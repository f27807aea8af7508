/*
 * Carries the call id and the called user number, both set by the constructor; the setters can
 * replace either before the request is sent.
 */
package com.priverel.websocket.request;

/**
 * Call break, id 15.
 */
public class CallBreakReq {

    private int nCallID;
    private String cCalledUserNum;

    public CallBreakReq(int nCallID, String cCalledUserNum) {
        this.nCallID = nCallID;
        this.cCalledUserNum = cCalledUserNum;
    }

    public String getcCalledUserNum() {
        return cCalledUserNum;
    }

    public int getnCallID() {
        return nCallID;
    }

    public void setcCalledUserNum(String cCalledUserNum) {
        this.cCalledUserNum = cCalledUserNum;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }
}
