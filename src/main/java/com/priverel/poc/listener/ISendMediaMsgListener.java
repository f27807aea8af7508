/*
 * Receives the parsed MediaMsgRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.MediaMsgRsp;

/**
 * Media message reply, id 112.
 */
public interface ISendMediaMsgListener extends IBaseRspListener {
    void onSuccess(MediaMsgRsp rsp);
}
