/*
 * Receives the parsed MonitorGroupRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.MonitorGroupRsp;

/**
 * Monitor group reply, id 104.
 */
public interface IMonitorGroupListener extends IBaseRspListener {
    void onSuccess(MonitorGroupRsp rsp);
}
