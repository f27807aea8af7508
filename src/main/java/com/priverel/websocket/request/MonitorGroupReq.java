/*
 * Three-field request built through its constructor in field order. The group is named by
 * cGroupNumber as a string, while nAddRemove and nNonIndividualSign are stored as plain ints with
 * no check on their values, so a caller must pass the values the server expects.
 */
package com.priverel.websocket.request;

/**
 * Monitor group, id 4. cGroupNumber is the name MonitorGroupRsp answers with.
 */
public class MonitorGroupReq {

    private String cGroupNumber;
    private int nAddRemove;
    private int nNonIndividualSign;

    public MonitorGroupReq(String cGroupNumber, int nAddRemove, int nNonIndividualSign) {
        this.cGroupNumber = cGroupNumber;
        this.nAddRemove = nAddRemove;
        this.nNonIndividualSign = nNonIndividualSign;
    }

    public String getcGroupNumber() {
        return cGroupNumber;
    }

    public int getnAddRemove() {
        return nAddRemove;
    }

    public int getnNonIndividualSign() {
        return nNonIndividualSign;
    }

    public void setcGroupNumber(String cGroupNumber) {
        this.cGroupNumber = cGroupNumber;
    }

    public void setnAddRemove(int nAddRemove) {
        this.nAddRemove = nAddRemove;
    }

    public void setnNonIndividualSign(int nNonIndividualSign) {
        this.nNonIndividualSign = nNonIndividualSign;
    }
}
