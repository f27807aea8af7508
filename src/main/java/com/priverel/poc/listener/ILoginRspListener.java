/*
 * Receives the parsed LoginRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.LoginRsp;

/**
 * Login reply, id 101.
 */
public interface ILoginRspListener extends IBaseRspListener {
    void onSuccess(LoginRsp rsp);
}
