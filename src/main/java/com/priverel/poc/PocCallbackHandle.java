/*
 * Gives empty bodies to the PocCallbackListener callbacks listed here, so a subclass such as
 * PocCallbackCoreHandle overrides only the events it handles. Being abstract, it has to be
 * subclassed to be used.
 */
package com.priverel.poc;

import com.priverel.poc.listener.PocCallbackListener;
import com.priverel.websocket.request.CalledReleaseReq;
import com.priverel.websocket.request.CalledSearchReq;
import com.priverel.websocket.response.KickOffNotify;
import com.priverel.websocket.response.ServerMsgNotify;
import com.priverel.websocket.response.ServerStatusNotify;
import com.priverel.websocket.response.SpeakApplyNotify;
import com.priverel.websocket.response.SpeakReleaseNotify;
import com.normetix.message.MsgEntity;

public abstract class PocCallbackHandle implements PocCallbackListener {
    @Override
    public void TalkNotifyCallback(SpeakReleaseNotify speakReleaseNotify) {

    }

    @Override
    public void TalkGrantNotifyCallback(SpeakApplyNotify speakApplyNotify) {

    }

    /**
     * Nothing happens by default, so the heartbeat alarm is only scheduled by a subclass that
     * overrides this.
     */
    @Override
    public void TcpConnectCallBack(int code) {

    }

    @Override
    public void forToast(String msg) {

    }

    @Override
    public void InComingMsg(MsgEntity msgEntity) {

    }

    @Override
    public void serverMsgNotify(ServerMsgNotify serverMsgNotify) {

    }

    @Override
    public void kickOffNotifyCallBack(KickOffNotify kickOffNotify) {

    }

    /**
     * Left empty, so POC_NET follows service status only in a subclass that overrides this.
     */
    @Override
    public void ServerStatusNotify(ServerStatusNotify serverStatusNotify) {

    }

    @Override
    public void PocCallDCCallback(int i, String[] strings) {

    }

    /**
     * By default an incoming call is neither answered nor tracked in PocCfgManager.callState.
     */
    @Override
    public void IncomingPocCall(CalledSearchReq calledSearchReq) {

    }

    /**
     * By default a release changes no call state and stops no audio.
     */
    @Override
    public void OnCallReleaseNotify(CalledReleaseReq calledReleaseReq) {

    }

    @Override
    public void OnCallBreakNotify(int i) {

    }
}
