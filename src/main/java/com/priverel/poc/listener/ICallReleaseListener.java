/*
 * Receives the parsed CallReleaseRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.CallReleaseRsp;

/**
 * Call release reply, id 109.
 */
public interface ICallReleaseListener extends IBaseRspListener {
    void onSuccess(CallReleaseRsp rsp);
}
