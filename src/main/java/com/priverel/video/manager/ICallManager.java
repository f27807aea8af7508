package com.priverel.video.manager;

import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VideoControlReq;
import com.priverel.websocket.request.VoipCallReq;
import com.priverel.websocket.response.VideoCallRsp;
import com.priverel.websocket.response.VoipCallRsp;
import com.priverel.websocket.response.VoipConferenceWsNotify;

/**
 * The call messages CallSessionService takes from MAGIC_VIDEO_DATA, one method per message id.
 */
public interface ICallManager {

    /**
     * Incoming video call, 701.
     */
    void IncomingCall_cb(VideoCallReq videoCallReq);

    /**
     * Video call state, 702.
     */
    void CallStatus_cb(VideoCallRsp videoCallRsp);

    /**
     * Incoming VoIP call, 801.
     */
    void on_incoming_call(VoipCallReq voipCallReq);

    /**
     * VoIP call state, 802.
     */
    void on_call_state(VoipCallRsp voipCallRsp);

    /**
     * Conference notice, 814.
     */
    void conferenceNotify(VoipConferenceWsNotify voipConferenceWsNotify);

    /**
     * Camera control, 710.
     */
    void video_control(VideoControlReq videoControlReq);
}
