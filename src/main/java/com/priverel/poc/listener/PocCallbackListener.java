/*
 * Unlike the IBaseRspListener types, nothing here reports failure or timeout. Each method receives
 * one kind of event, either as a parsed websocket object or as plain ints and strings.
 */
package com.priverel.poc.listener;

import com.priverel.websocket.request.CalledReleaseReq;
import com.priverel.websocket.request.CalledSearchReq;
import com.priverel.websocket.response.KickOffNotify;
import com.priverel.websocket.response.ServerMsgNotify;
import com.priverel.websocket.response.ServerStatusNotify;
import com.priverel.websocket.response.SpeakApplyNotify;
import com.priverel.websocket.response.SpeakReleaseNotify;
import com.normetix.message.MsgEntity;

/**
 * Notifications and unsolicited messages from the intercom server. PocCallbackHandle gives every
 * method an empty body.
 */
public interface PocCallbackListener {

    void TalkNotifyCallback(SpeakReleaseNotify speakReleaseNotify);

    void TalkGrantNotifyCallback(SpeakApplyNotify speakApplyNotify);

    void TcpConnectCallBack(int code);

    void forToast(String msg);

    void InComingMsg(MsgEntity msgEntity);

    void serverMsgNotify(ServerMsgNotify serverMsgNotify);

    void kickOffNotifyCallBack(KickOffNotify kickOffNotify);

    void ServerStatusNotify(ServerStatusNotify serverStatusNotify);

    void PocCallDCCallback(int i, String[] strings);

    /**
     * An incoming call arrives here as a CalledSearchReq, not as an IncomingPocCallBean.
     */
    void IncomingPocCall(CalledSearchReq calledSearchReq);

    void OnCallReleaseNotify(CalledReleaseReq calledReleaseReq);

    void OnCallBreakNotify(int i);
}
