/*
 * Holds a call id and a return code; unlike the int call ids elsewhere in this package, this id is
 * a String and reads null until set.
 */
package com.priverel.websocket.response;

public class VideoCallByeRsp {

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
