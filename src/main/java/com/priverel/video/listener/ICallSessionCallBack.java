/*
 * Interface with one method per kind of incoming call, each receiving the request object of that
 * call.
 */
package com.priverel.video.listener;

import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VoipCallReq;

/**
 * Registered through VideoCfgManager.register; told of each incoming call that the call session
 * manager lets ring, so the app can show its call screen.
 */
public interface ICallSessionCallBack {

    void inComingVideoCall(VideoCallReq videoCallReq);

    void inComingVoipCall(VoipCallReq voipCallReq);
}
