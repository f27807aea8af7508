/*
 * Receives the parsed CallBreakRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.CallBreakRsp;

/**
 * Call break reply, id 115.
 */
public interface ICallBreakListener extends IBaseRspListener {
    void onSuccess(CallBreakRsp rsp);
}
