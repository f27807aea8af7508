/*
 * Receives the parsed LogoutRsp on success, or a message through onFailure.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.response.LogoutRsp;

/**
 * Logout reply, id 102.
 */
public interface ILogoutRspListener extends IBaseRspListener {
    void onSuccess(LogoutRsp rsp);
}
