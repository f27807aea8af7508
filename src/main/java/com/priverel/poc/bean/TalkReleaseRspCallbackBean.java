/*
 * Immutable pair of a reason code and a call id, both set once in the constructor; the reason
 * comes first.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * Reply to this user's release of the floor.
 */
public class TalkReleaseRspCallbackBean implements NotifyObjectListener {

    private int reason;
    private int callid;

    public TalkReleaseRspCallbackBean(int reason, int callid) {
        this.reason = reason;
        this.callid = callid;
    }

    public int getCallid() {
        return callid;
    }

    public int getReason() {
        return reason;
    }
}
