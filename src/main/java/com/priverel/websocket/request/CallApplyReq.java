/*
 * Request built in one step through its constructor, with setters to replace any field afterwards.
 * The two lists are stored as the references passed in, so later changes the caller makes to them
 * appear in this request.
 */
package com.priverel.websocket.request;

import java.util.List;

/**
 * Call apply, id 8. nRequsetID keeps the spelling of CallApplyRsp, which echoes it.
 */
public class CallApplyReq {

    private int nRequsetID;
    private int nCallSign;
    private List<String> lUserNumList;
    private List<String> lGroupNumList;

    /**
     * Arguments map one-to-one onto the fields in declaration order.
     */
    public CallApplyReq(int nRequsetID, int nCallSign, List<String> lUserNumList, List<String> lGroupNumList) {
        this.nRequsetID = nRequsetID;
        this.nCallSign = nCallSign;
        this.lUserNumList = lUserNumList;
        this.lGroupNumList = lGroupNumList;
    }

    public List<String> getlGroupNumList() {
        return lGroupNumList;
    }

    public List<String> getlUserNumList() {
        return lUserNumList;
    }

    public int getnCallSign() {
        return nCallSign;
    }

    public int getnRequsetID() {
        return nRequsetID;
    }

    public void setlGroupNumList(List<String> lGroupNumList) {
        this.lGroupNumList = lGroupNumList;
    }

    public void setlUserNumList(List<String> lUserNumList) {
        this.lUserNumList = lUserNumList;
    }

    public void setnCallSign(int nCallSign) {
        this.nCallSign = nCallSign;
    }

    public void setnRequsetID(int nRequsetID) {
        this.nRequsetID = nRequsetID;
    }
}
