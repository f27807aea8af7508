/*
 * Holds a group number string with four ints: return code, group host type, call id and call mode.
 * Accessors store and return values unchanged and no field is checked against another; unset, the
 * group number reads null and the ints read 0.
 */
package com.priverel.websocket.response;

public class MonitorGroupRsp {

    private String cGroupNumber;
    private int nRetCode;
    private int nGroupHostType;
    private int nCallID;
    private int nCallMode;

    public String getcGroupNumber() {
        return cGroupNumber;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public int getnGroupHostType() {
        return nGroupHostType;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setcGroupNumber(String cGroupNumber) {
        this.cGroupNumber = cGroupNumber;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }

    public void setnGroupHostType(int nGroupHostType) {
        this.nGroupHostType = nGroupHostType;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
