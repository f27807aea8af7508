/*
 * Receives the group list as a QueryGroupListRsp, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.QueryGroupListRsp;

/**
 * Group list reply, id 103.
 */
public interface IQueryGroupListener extends IBaseRspListener {
    void onSuccess(QueryGroupListRsp rsp);
}
