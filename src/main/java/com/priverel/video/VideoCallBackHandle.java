/*
 * Abstract callback: a subclass receives each video call result through videoCallState and reacts
 * to its code.
 */
package com.priverel.video;

import com.priverel.websocket.response.VideoCallRsp;

/**
 * Registered in MessengerUtil.mVideoCallBackHandleList. On WAITING_TIME_OUT each handle gets a
 * VideoCallRsp with code 408 and no call id.
 */
public abstract class VideoCallBackHandle {

    public abstract void videoCallState(VideoCallRsp videoCallRsp);
}
