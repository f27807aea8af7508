/*
 * Holds a call id, a return code and an operation type, all ints set and read through plain
 * accessors. None is checked, and any field left unset reads 0.
 */
package com.priverel.websocket.response;

/**
 * 呼叫释放 响应参数
 */
public class CallReleaseRsp {

    private int nCallID;
    private int nRetCode;
    private int nOperationType;

    public int getnCallID() {
        return nCallID;
    }

    public int getnOperationType() {
        return nOperationType;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnOperationType(int nOperationType) {
        this.nOperationType = nOperationType;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
