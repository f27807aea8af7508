/*
 * Constructor-built request holding an operation type, a notice id and a text. nNoticeID is a
 * long, unlike the int ids of the other requests, so values beyond the int range fit.
 */
package com.priverel.websocket.request;

/**
 * Message to the server, id 601.
 */
public class CommonSendServerMsgReq {

    private int nOperationType;
    private long nNoticeID;
    private String cNotifyMsg;

    /**
     * Parameters are taken in field order, and none of them is checked.
     */
    public CommonSendServerMsgReq(int nOperationType, long nNoticeID, String cNotifyMsg) {
        this.nOperationType = nOperationType;
        this.nNoticeID = nNoticeID;
        this.cNotifyMsg = cNotifyMsg;
    }

    public String getcNotifyMsg() {
        return cNotifyMsg;
    }

    public long getnNoticeID() {
        return nNoticeID;
    }

    public int getnOperationType() {
        return nOperationType;
    }

    public void setcNotifyMsg(String cNotifyMsg) {
        this.cNotifyMsg = cNotifyMsg;
    }

    public void setnNoticeID(long nNoticeID) {
        this.nNoticeID = nNoticeID;
    }

    public void setnOperationType(int nOperationType) {
        this.nOperationType = nOperationType;
    }
}
