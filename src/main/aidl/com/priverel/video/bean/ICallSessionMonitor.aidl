package com.priverel.video.bean;

import com.priverel.video.bean.CallSessionImpl;

/**
 * The call sessions held by CallSessionService, read and changed by VideoCfgManager through the
 * service's binder.
 */
interface ICallSessionMonitor {

    CallSessionImpl[] getCalls();

    int getCurCallType();

    void addCallInfo(String callnumber, int callMode);

    void removeCallInfo(String callID);

    void setDcCalls(in String[] list);

    String[] getDcCalls();
}
