/*
 * Receives the parsed CallApplyRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.CallApplyRsp;

/**
 * Call apply reply, id 108.
 */
public interface ICallApplyListener extends IBaseRspListener {
    void onSuccess(CallApplyRsp rsp);
}
