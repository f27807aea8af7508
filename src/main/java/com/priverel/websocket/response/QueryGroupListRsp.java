/*
 * Holds a return code and a list of group beans.
 */
package com.priverel.websocket.response;

import com.priverel.poc.bean.GroupBean;

import java.util.List;

public class QueryGroupListRsp {

    private int nRetCode;
    private List<GroupBean> lGroupList;

    public List<GroupBean> getlGroupList() {
        return lGroupList;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    /**
     * The list passed in is kept as the same object and handed back by the getter, so changes made
     * through either reference are seen by both.
     */
    public void setlGroupList(List<GroupBean> lGroupList) {
        this.lGroupList = lGroupList;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
