/*
 * Immutable pair of the released call's id and the code that came with it, both fixed at
 * construction.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * A call released by the other side, from AudioProc.OnCallReleaseNotify.
 */
public class OnCallReleaseNotifyBean implements NotifyObjectListener {

    private int callID;
    private int code;

    public OnCallReleaseNotifyBean(int callID, int code) {
        this.callID = callID;
        this.code = code;
    }

    public int getCallID() {
        return callID;
    }

    public int getCode() {
        return code;
    }
}
