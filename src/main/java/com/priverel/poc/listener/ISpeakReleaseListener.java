/*
 * Receives the parsed SpeakReleaseRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.SpeakReleaseRsp;

/**
 * Speak release reply, id 106.
 */
public interface ISpeakReleaseListener extends IBaseRspListener {
    void onSuccess(SpeakReleaseRsp rsp);
}
