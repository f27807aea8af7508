/*
 * Receives the parsed CallInsertRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.CallInsertRsp;

/**
 * Call insert reply, id 114.
 */
public interface ICallInsertListener extends IBaseRspListener {
    void onSuccess(CallInsertRsp rsp);
}
