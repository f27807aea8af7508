/*
 * Immutable pair of the floor request's result code and call id, result first, both set only in
 * the constructor.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * Reply to this user's request for the floor.
 */
public class TalkResponseCallbackBean implements NotifyObjectListener {

    private int talkResult;
    private int callId;

    public TalkResponseCallbackBean(int talkResult, int callId) {
        this.talkResult = talkResult;
        this.callId = callId;
    }

    public int getCallId() {
        return callId;
    }

    public int getTalkResult() {
        return talkResult;
    }
}
