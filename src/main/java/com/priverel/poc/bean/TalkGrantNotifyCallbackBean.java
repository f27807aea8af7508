/*
 * Immutable record of one floor grant: the talk type, the speaker's alias and id as strings, and
 * the call id, all fixed at construction.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * Someone was given the floor, from AudioProc.TalkGrantNotifyCallback.
 */
public class TalkGrantNotifyCallbackBean implements NotifyObjectListener {

    private int talkType;
    private String pttUserAlias;
    private String pttUserID;
    private int callID;

    /**
     * pttUserAlias and pttUserID are both strings, so swapping them compiles without warning.
     */
    public TalkGrantNotifyCallbackBean(int talkType, String pttUserAlias, String pttUserID, int callID) {
        this.talkType = talkType;
        this.pttUserAlias = pttUserAlias;
        this.pttUserID = pttUserID;
        this.callID = callID;
    }

    public int getCallID() {
        return callID;
    }

    public String getPttUserAlias() {
        return pttUserAlias;
    }

    public String getPttUserID() {
        return pttUserID;
    }

    public int getTalkType() {
        return talkType;
    }
}
