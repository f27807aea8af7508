/*
 * Receives the dispatch reply as a CommonCallDcRsp, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.CommonCallDcRsp;

/**
 * Call dispatch reply, id 607.
 */
public interface ICallDispatcherListener extends IBaseRspListener {
    void onSuccess(CommonCallDcRsp rsp);
}
