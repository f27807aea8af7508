/*
 * Immutable record of a floor release, holding the user id, call id and result code as ints.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * The floor was released, from AudioProc.TalkNotifyCallback.
 */
public class TalkNotifyCallbackBean implements NotifyObjectListener {

    private int userId;
    private int callId;
    private int talkResult;

    /**
     * All three arguments are ints, so a wrong order still compiles; keep it matching the caller.
     */
    public TalkNotifyCallbackBean(int userId, int callId, int talkResult) {
        this.userId = userId;
        this.callId = callId;
        this.talkResult = talkResult;
    }

    public int getCallId() {
        return callId;
    }

    public int getTalkResult() {
        return talkResult;
    }

    public int getUserId() {
        return userId;
    }
}
