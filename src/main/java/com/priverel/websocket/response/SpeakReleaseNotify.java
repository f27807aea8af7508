/*
 * Holds a calling user number, a call id and a force release flag.
 */
package com.priverel.websocket.response;

//主动方说完话以后客户端发出通知，被动方收到后本地停掉发流和通知app停止说话，告诉服务器
public class SpeakReleaseNotify {

    private String cCallingUserNum;
    private int nCallID;
    /**
     * Stored as an int, not a boolean; this class defines no values for it, and an unset field
     * reads 0.
     */
    private int nForceRelease;

    /**
     * Returns a fixed 202, not backed by any field, for every instance.
     */
    public int getCode() {
        return 202;
    }

    public String getcCallingUserNum() {
        return cCallingUserNum;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnForceRelease() {
        return nForceRelease;
    }

    public void setcCallingUserNum(String cCallingUserNum) {
        this.cCallingUserNum = cCallingUserNum;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnForceRelease(int nForceRelease) {
        this.nForceRelease = nForceRelease;
    }
}
