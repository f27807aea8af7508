/*
 * Holds a caller's id, number, name and type together with a priority and a call id. All values
 * pass through plain accessors unchecked, with unset strings null and ints 0.
 */
package com.priverel.websocket.response;

public class SpeakApplyNotify {

    private int nCallingUserID;
    private int nPriority;
    private int nCallID;
    private String cCallingUserNum;
    private String cCallingUserName;
    /**
     * Only 0, 1 and 2 are listed, and the setter takes any int; an unset type reads 0, the first
     * listed value.
     */
    private int nCallingUserType;//0：OMC用户 1：PTT用户 2：移动客户端用户

    /**
     * Returns a fixed 201 that no field backs, so it cannot vary per instance.
     */
    public int getCode() {
        return 201;
    }

    public String getcCallingUserName() {
        return cCallingUserName;
    }

    public String getcCallingUserNum() {
        return cCallingUserNum;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnCallingUserID() {
        return nCallingUserID;
    }

    public int getnCallingUserType() {
        return nCallingUserType;
    }

    public int getnPriority() {
        return nPriority;
    }

    public void setcCallingUserName(String cCallingUserName) {
        this.cCallingUserName = cCallingUserName;
    }

    public void setcCallingUserNum(String cCallingUserNum) {
        this.cCallingUserNum = cCallingUserNum;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnCallingUserID(int nCallingUserID) {
        this.nCallingUserID = nCallingUserID;
    }

    public void setnCallingUserType(int nCallingUserType) {
        this.nCallingUserType = nCallingUserType;
    }

    public void setnPriority(int nPriority) {
        this.nPriority = nPriority;
    }
}
