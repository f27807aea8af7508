/*
 * Immutable value from one call-state callback; all eleven fields are set in the constructor and
 * exposed only through getters.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * State of an outgoing call, from AudioProc.OnPocCallState. The three lists are kept as the raw
 * strings the library sends.
 */
public class OnPocCallStateBean implements NotifyObjectListener {

    private int totalNum;
    private int onlineNum;
    private int ret;
    private int requestId;
    private int callID;
    private String groupnum;
    private String name;
    private int mode;
    private String namelist;
    private String subIdlist;
    private String numList;

    /**
     * The parameter order mixes ints and strings. Two ints or two strings passed in the wrong
     * place still compile, so keep the order matching the caller's.
     */
    public OnPocCallStateBean(int totalNum, int onlineNum, int ret, int requestId, int callID, String groupnum, String name, int mode, String namelist, String subIdlist, String numList) {
        this.totalNum = totalNum;
        this.onlineNum = onlineNum;
        this.ret = ret;
        this.requestId = requestId;
        this.callID = callID;
        this.groupnum = groupnum;
        this.name = name;
        this.mode = mode;
        this.namelist = namelist;
        this.subIdlist = subIdlist;
        this.numList = numList;
    }

    public int getCallID() {
        return callID;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    /**
     * Splitting the list strings is left to callers; null passes through unchanged.
     */
    public String getNamelist() {
        return namelist;
    }

    public String getNumList() {
        return numList;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getRet() {
        return ret;
    }

    public String getSubIdlist() {
        return subIdlist;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
