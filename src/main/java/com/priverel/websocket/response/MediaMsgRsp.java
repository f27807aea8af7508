/*
 * Holds a return code and a message index; the index is a String, not a number, and reads null
 * until set.
 */
package com.priverel.websocket.response;

public class MediaMsgRsp {

    private int nRetCode;
    private String cMsgIndex;

    public String getcMsgIndex() {
        return cMsgIndex;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setcMsgIndex(String cMsgIndex) {
        this.cMsgIndex = cMsgIndex;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
