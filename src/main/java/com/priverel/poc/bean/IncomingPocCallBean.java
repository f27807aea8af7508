/*
 * Immutable value built once from the native callback's arguments: every field is set in the
 * constructor and read only through getters.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * Incoming call reported by the native library through AudioProc.IncomingPocCall.
 */
public class IncomingPocCallBean implements NotifyObjectListener {

    private int totalNum;
    private int onlineNum;
    private int callID;
    private int callMode;
    private int callingUType;
    private int port;
    /**
     * Strings are kept exactly as passed, null included; nothing is trimmed or checked.
     */
    private String callingNum;
    private String callingName;
    private String calledNum;
    private String calledName;

    /**
     * Six ints, then four strings, stored in the same order. Swapping two ints or two strings
     * still compiles, so the argument order must stay in step with the caller.
     */
    public IncomingPocCallBean(int totalNum, int onlineNum, int callID, int callMode, int callingUType, int port, String callingNum, String callingName, String calledNum, String calledName) {
        this.totalNum = totalNum;
        this.onlineNum = onlineNum;
        this.callID = callID;
        this.callMode = callMode;
        this.callingUType = callingUType;
        this.port = port;
        this.callingNum = callingNum;
        this.callingName = callingName;
        this.calledNum = calledNum;
        this.calledName = calledName;
    }

    public int getCallID() {
        return callID;
    }

    public int getCallMode() {
        return callMode;
    }

    public String getCalledName() {
        return calledName;
    }

    public String getCalledNum() {
        return calledNum;
    }

    public String getCallingName() {
        return callingName;
    }

    public String getCallingNum() {
        return callingNum;
    }

    public int getCallingUType() {
        return callingUType;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getPort() {
        return port;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
