/*
 * Receives the parsed SpeakApplyRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.SpeakApplyRsp;

/**
 * Speak apply reply, id 105.
 */
public interface ISpeakApplyListener extends IBaseRspListener {
    void onSuccess(SpeakApplyRsp rsp);
}
