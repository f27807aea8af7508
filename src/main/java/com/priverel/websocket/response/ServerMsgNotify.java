/*
 * Holds a notice id, an operation type and a message text.
 */
package com.priverel.websocket.response;

public class ServerMsgNotify {

    /**
     * The notice id is a long, wider than the int ids used by the other classes in this package.
     */
    private long nNoticeID;
    private int nOperationType;
    private String cNotifyMsg;

    /**
     * Returns a fixed 306 that no field stores, the same for every instance.
     */
    public int getCode() {
        return 306;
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
