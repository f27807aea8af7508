/*
 * Single-field request naming the group by cCalledGroupNum; the constructor requires it, and the
 * setter can replace it afterwards.
 */
package com.priverel.websocket.request;

/**
 * Emergency alarm, id 605.
 */
public class CommonSosReq {

    private String cCalledGroupNum;

    public CommonSosReq(String cCalledGroupNum) {
        this.cCalledGroupNum = cCalledGroupNum;
    }

    public String getcCalledGroupNum() {
        return cCalledGroupNum;
    }

    public void setcCalledGroupNum(String cCalledGroupNum) {
        this.cCalledGroupNum = cCalledGroupNum;
    }
}
