/*
 * Holds a String call id and an int return code; the id reads null and the code 0 until set.
 */
package com.priverel.websocket.response;

public class VoipCallByeRsp {

    private String cCallID;
    private int nRetCode;

    public String getcCallID() {
        return cCallID;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setcCallID(String cCallID) {
        this.cCallID = cCallID;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
