/*
 * Same shape as the break response: a called user number string plus return code and call id ints,
 * stored and returned as given. Unset, the string is null and the ints are 0.
 */
package com.priverel.websocket.response;

public class CallInsertRsp {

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
