/*
 * Mutable pair of a call id and a calling user id. Both stay 0 until their setters run, since no
 * constructor takes them.
 */
package com.priverel.poc.bean;

public class PocAudioMonitor {
    private int callId;
    private int callingUserId;

    public int getCallId() {
        return callId;
    }

    public int getCallingUserId() {
        return callingUserId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallingUserId(int callingUserId) {
        this.callingUserId = callingUserId;
    }
}
