/*
 * Holds a call id and two lists of strings, one of user names and one of user numbers.
 */
package com.priverel.websocket.response;

import java.util.List;

public class QueryCallMemberRsp {

    private int nCallID;
    /**
     * Nothing here links the two lists or checks that their sizes match, so pairing by index rests
     * on whoever fills them; the setters keep the given list objects, not copies.
     */
    private List<String> lUserNameList;
    private List<String> lUserNumList;

    public List<String> getlUserNameList() {
        return lUserNameList;
    }

    public List<String> getlUserNumList() {
        return lUserNumList;
    }

    public int getnCallID() {
        return nCallID;
    }

    public void setlUserNameList(List<String> lUserNameList) {
        this.lUserNameList = lUserNameList;
    }

    public void setlUserNumList(List<String> lUserNumList) {
        this.lUserNumList = lUserNumList;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }
}
