/*
 * Wraps a result code, a type and two list values held as single Strings, all set by the
 * constructor. Implementing NotifyObjectListener lets an instance be passed wherever that type is
 * accepted.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

public class PocCallDCCallbackBean implements NotifyObjectListener {
    private int ret;
    private int type;
    //用户id列表
    private String userIdList;
    //sip号码列表
    private String sipNumList;

    /**
     * Stores the arguments unchanged, null strings included; the list strings are kept exactly as
     * given, with no splitting or parsing here.
     */
    public PocCallDCCallbackBean(int ret, int type, String userIdList, String sipNumList) {
        this.ret = ret;
        this.type = type;
        this.userIdList = userIdList;
        this.sipNumList = sipNumList;
    }

    public int getRet() {
        return ret;
    }

    public String getSipNumList() {
        return sipNumList;
    }

    public int getType() {
        return type;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSipNumList(String sipNumList) {
        this.sipNumList = sipNumList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }
}
