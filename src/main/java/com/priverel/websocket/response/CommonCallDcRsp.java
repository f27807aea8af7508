/*
 * Holds an array of user numbers and an operation type.
 */
package com.priverel.websocket.response;

public class CommonCallDcRsp {

    private String[] lUserNumList;
    private int nOperationType;

    public String[] getlUserNumList() {
        return lUserNumList;
    }

    public int getnOperationType() {
        return nOperationType;
    }

    /**
     * Stores the caller's array itself rather than a copy, so later edits to it show through the
     * getter; null is kept as null.
     */
    public void setlUserNumList(String[] lUserNumList) {
        this.lUserNumList = lUserNumList;
    }

    public void setnOperationType(int nOperationType) {
        this.nOperationType = nOperationType;
    }


}
