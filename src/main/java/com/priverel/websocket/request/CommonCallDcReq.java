/*
 * Four-field request set entirely by its constructor. Because the setters change the object in
 * place, a caller that keeps the instance still has nDispatchMode, nCallMode and cCalledUserNum
 * for the later hang-up, and setnOperationType is the only change that needs.
 */
package com.priverel.websocket.request;

/**
 * Call dispatch, id 603. hangupCallDispatcher sends the same object again with operation 0.
 */
public class CommonCallDcReq {

    private int nDispatchMode;
    private int nCallMode;
    private String cCalledUserNum;
    private int nOperationType;

    /**
     * Argument order matches the field order.
     */
    public CommonCallDcReq(int nDispatchMode, int nCallMode, String cCalledUserNum, int nOperationType) {
        this.nDispatchMode = nDispatchMode;
        this.nCallMode = nCallMode;
        this.cCalledUserNum = cCalledUserNum;
        this.nOperationType = nOperationType;
    }

    public String getcCalledUserNum() {
        return cCalledUserNum;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public int getnDispatchMode() {
        return nDispatchMode;
    }

    public int getnOperationType() {
        return nOperationType;
    }

    public void setcCalledUserNum(String cCalledUserNum) {
        this.cCalledUserNum = cCalledUserNum;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }

    public void setnDispatchMode(int nDispatchMode) {
        this.nDispatchMode = nDispatchMode;
    }

    public void setnOperationType(int nOperationType) {
        this.nOperationType = nOperationType;
    }
}
