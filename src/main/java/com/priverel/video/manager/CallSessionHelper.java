/*
 * Refuses a VoIP call by sending a 603 response for its call id, then drops that call's session
 * from the shared session manager.
 */
package com.priverel.video.manager;

import com.priverel.websocket.response.VoipCallRsp;

public class CallSessionHelper {

    public static void voipRefuse(String mCallId){
        VoipCallRsp rsp = new VoipCallRsp();
        rsp.setcCallID(mCallId);
        rsp.setnRetCode(603);
        VideoCfgManager.getInstance().voipCallRsp(rsp);
        CallSessionManager.getInstance().removeCallSession(mCallId);
    }
}
