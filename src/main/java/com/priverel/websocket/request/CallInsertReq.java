/*
 * Same two fields as CallBreakReq, a call id and a called user number, both taken by the
 * constructor; only the message id differs.
 */
package com.priverel.websocket.request;

/**
 * Call insert, id 14.
 */
public class CallInsertReq {

    private int nCallID;
    private String cCalledUserNum;

    public CallInsertReq(int nCallID, String cCalledUserNum) {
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
