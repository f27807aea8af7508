/*
 * Receives the parsed SendHeartBeatRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.SendHeartBeatRsp;

/**
 * Heartbeat reply, id 998.
 */
public interface ISendHeartBeatListener extends IBaseRspListener {
    void onSuccess(SendHeartBeatRsp rsp);
}
