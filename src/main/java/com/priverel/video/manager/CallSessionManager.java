/*
 * Tracks the device's live video and VoIP call sessions in one list and drives each through
 * numbered states by queuing Android messages on the main looper. Incoming requests create or
 * reuse a session and may be refused with 603 when the phone is busy, the caller is not allowed,
 * or another VoIP call is live. Otherwise they are posted to the call UI and set to state 2.
 * Status responses map their return code to a state in handleCallState. WorkHandler then rings,
 * arms 30-second timeouts, notifies the single listener and replies 101, 180 or 408 to the peer.
 */
package com.priverel.video.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.priverel.poc.manager.SettingManager;
import com.priverel.utils.GetSystemInfoUtil;
import com.priverel.utils.LogUtils;
import com.priverel.utils.RingControl;
import com.priverel.video.bean.CallSessionImpl;
import com.priverel.websocket.messenger.MagicMessenger;
import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VideoControlReq;
import com.priverel.websocket.request.VoipCallReq;
import com.priverel.websocket.response.VideoCallRsp;
import com.priverel.websocket.response.VoipCallRsp;
import com.priverel.websocket.response.VoipConferenceWsNotify;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CallSessionManager implements ICallManager {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Sessions keyed by call id; the callbacks lock on this list before reading or changing it.
     */
    private final List<CallSessionImpl> callsList = new ArrayList<CallSessionImpl>();
    private static HandlerThread handlerThread;
    /**
     * Shared handler bound to the main looper, so every state transition in handleMessage runs on
     * the main thread.
     */
    private static WorkHandler msgHandler;
    private static CallSessionManager callSessionManager;
    /**
     * Id of the most recent callback's call; each callback overwrites it before its lookup.
     */
    private String mCallId;
    /**
     * Allowed caller numbers for incoming VoIP calls; null or empty accepts any caller.
     */
    private String[] dcCalls;
    /**
     * Single listener; setting a new one replaces the previous one.
     */
    private OnCallStateChangeListener onCallStateChange;


    /**
     * @brief CallSessionManager 构造
     */
    private CallSessionManager() {

    }


    /**
     * Drops every queued state message, including pending 30-second timeouts; the sessions
     * themselves stay in the list.
     */
    public void recycle() {
        if (msgHandler != null) {
            msgHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Lazy singleton with double-checked locking; the handler is created once alongside the first
     * instance and refers to it only weakly.
     */
    public static CallSessionManager getInstance() {
        if (callSessionManager == null) {
            synchronized (CallSessionManager.class) {
                if (callSessionManager == null) {
                    callSessionManager = new CallSessionManager();
                    if (msgHandler == null) {
                        msgHandler = new WorkHandler(Looper.getMainLooper(), callSessionManager);//将当前的实例通过弱引用传递给handler
                    }
                }
            }
        }
        return callSessionManager;
    }


    /**
     * @param videoCallReq
     * @return void
     * @brief 监听来电。
     */

    @Override
    public void IncomingCall_cb(VideoCallReq videoCallReq) {
        // A repeated request with the same id reuses its session rather than adding a duplicate.
        synchronized (callsList) {
            mCallId = videoCallReq.getcCallID();
            LogUtils.d("IncomingCall_cb " + getCallSession(mCallId));
            CallSessionImpl callSessionImpl = getCallSession(mCallId);

            if (callSessionImpl == null) {
                callSessionImpl = new CallSessionImpl();
                callSessionImpl.setCallId(mCallId);
                callSessionImpl.setCallMode(videoCallReq.getnCallMode());
                callSessionImpl.setRemoteContact(videoCallReq.getcCallingUserName());

                callsList.add(callSessionImpl);
                LogUtils.d("IncomingCall_cb " + videoCallReq.getcCallID());
            }
            // Busy phone: reply 603 on the video channel and drop the session that may have just
            // been added.
            if (GetSystemInfoUtil.phoneIsInUse()) {
                VideoCallRsp rsp = new VideoCallRsp();
                rsp.setcCallID(mCallId);
                rsp.setnRetCode(603);
                VideoCfgManager.getInstance().videoCallRsp(rsp);
                callSessionManager.removeCallSession(callSessionImpl.getmCallId());
                return;
            }
            //忙线中，结束通过
            LogUtils.d("calls.length " + callsList.size()); // 打印存在多少个通话
            // Taking the new call ends every other non-ended video (non-VoIP) session with a bye;
            // VoIP sessions are left untouched.
            for (int i = 0; i < callsList.size(); i++) {
                Log.e(TAG, "SipCallSessionImplcallId=" + callsList.get(i).getmCallId() + "FromCAllId" + mCallId + "state=" + callsList.get(i).getmCallState());
                callsList.get(i).getRemoteContact();
                if (callsList.get(i).isAfterEnded()){

                }else {
                    if (!callsList.get(i).getmCallId().equals(mCallId)) {
                        if (!callsList.get(i).isVoip()) {
                            VideoCfgManager.getInstance().videoCallBye(callsList.get(i).getmCallId());
                        }
                    }
                }
            }
            Bundle b = new Bundle();
            int callMode = videoCallReq.getnCallMode();
            // The request's mode is flipped before it is posted to the UI: 1 becomes 2, and any
            // other value becomes 1; the session keeps the original mode.
            if (callMode == 1){
                videoCallReq.setnCallMode(2);
            }else {
                videoCallReq.setnCallMode(1);
            }
            b.putParcelable("data", videoCallReq);
            MagicMessenger.post("MAGIC_POC_TO_CALL", b);
            // State 2 is queued at once, so WorkHandler sends 101 and 180 and may start ringing.
            callSessionImpl.setCallState(2);
            obtainMessage(callSessionImpl, 0);
        }


    }

    @Override
    public void on_incoming_call(VoipCallReq voipCallReq) {
        boolean isVideo = false;
      // The call counts as video if the SDP carries a video media line or the caller type is 8.
      if (voipCallReq.getcSdp().contains("m=video") || voipCallReq.getnCallingUserType()==8){
            isVideo = true;
        }else {
            isVideo = false;
        }
        // The flag is stored on the request so the UI receives it with the posted data.
        voipCallReq.setVideo(isVideo);
        synchronized (callsList) {
            mCallId = voipCallReq.getcCallID();
            LogUtils.d("IncomingCall_cb " + getCallSession(mCallId));
            CallSessionImpl callSessionImpl = getCallSession(mCallId);

            if (callSessionImpl == null) {
                callSessionImpl = new CallSessionImpl();
                callSessionImpl.setCallId(mCallId);
                int mode =  0;
                // Caller type 8 gives mode 6 and type 7 gives mode 5; otherwise mode is 4 for
                // video and 3 for audio. Modes 1 and 2 stay reserved for the video channel in
                // WorkHandler.
                if (voipCallReq.getnCallingUserType() == 8) {
                    mode = 6;
                }else if (voipCallReq.getnCallingUserType() == 7){
                    mode = 5;
                }else {
                    mode = isVideo ? 4 : 3;
                }
                callSessionImpl.setCallMode(mode);
                callSessionImpl.setRemoteContact(voipCallReq.getcCallingUserName());
                callsList.add(callSessionImpl);
                LogUtils.d("IncomingCall_cb " + voipCallReq.getcCallID());
            }
            //只接受 dcCalls 中号码的来电（列表非空时）
            if (dcCalls!=null && dcCalls.length>0){
                // Example: with dcCalls {"1001"} and caller "1002", the call is refused with 603
                // and removed; voipRefuse locks callsList again, which Java allows on the same
                // thread.
                if(!Arrays.asList(dcCalls).contains(voipCallReq.getcCallingUserNum())){
                    CallSessionHelper.voipRefuse(mCallId);
                    return;
                }
            }

            // A busy phone also refuses with 603, checked after the allow-list.
            if (GetSystemInfoUtil.phoneIsInUse()) {
                CallSessionHelper.voipRefuse(mCallId);
                return;
            }
            //忙线中，结束通过
            for (int i = 0; i < callsList.size(); i++) {
                Log.e(TAG, "SipCallSessionImplcallId=" + callsList.get(i).getmCallId() + "FromCAllId" + mCallId + "state=" + callsList.get(i).getmCallState());
                callsList.get(i).getRemoteContact();

                // Unlike the video path, another live VoIP session causes the new call to be
                // refused while the existing one is kept.
                if (callsList.get(i).isAfterEnded()){

                }else {
                    if (!callsList.get(i).getmCallId().equals(mCallId)) {
                        if (callsList.get(i).isVoip()) {
                         CallSessionHelper.voipRefuse(mCallId);
                            return;
                        }
                    }
                }

            }
            Bundle b = new Bundle();
            b.putParcelable("data", voipCallReq);
            MagicMessenger.post("MAGIC_POC_TO_CALL", b);
            callSessionImpl.setCallState(2);
            obtainMessage(callSessionImpl, 0);
        }

    }

    /**
     * @param voipCallRsp
     * @return void
     * @brief 监听呼叫状态
     */
    @Override
    public void on_call_state(VoipCallRsp voipCallRsp) {
        // Unknown ids are ignored; otherwise the return code and remote SDP are stored and the
        // code is mapped to a state.
        synchronized (callsList) {
            mCallId = voipCallRsp.getcCallID();
            CallSessionImpl callSessionImpl = getCallSession(mCallId);
            if (callSessionImpl == null) {
                return;
            }
            callSessionImpl.setmCallStateCode(voipCallRsp.getnRetCode());
            callSessionImpl.setRemoteSdp(voipCallRsp.getcSdp());
           LogUtils.d("callinfo callid " + callSessionImpl.getRemoteContact() + " " + callSessionImpl.getmCallId() + "callState=" + callSessionImpl.getmCallState());
            handleCallState(callSessionImpl);
        }
    }


    @Override
    public void video_control(VideoControlReq videoControlReq) {
        // Forwarded directly on the caller's thread, not through the handler; dropped when no
        // listener is set.
        if (onCallStateChange != null) {
            onCallStateChange.onVideoControl(videoControlReq);
        }
    }

    @Override
    public void conferenceNotify(VoipConferenceWsNotify voipConferenceWsNotify) {
        if (onCallStateChange != null) {
            onCallStateChange.onConferenceNotify(voipConferenceWsNotify);
        }
    }

    @Override
    public void CallStatus_cb(VideoCallRsp videoCallRsp) {
        synchronized (callsList) {
            mCallId = videoCallRsp.getcCallID();//in,out call id
            // Same handling as on_call_state, for responses on the video channel.
            CallSessionImpl callSessionImpl = getCallSession(mCallId);
            if (callSessionImpl == null) {
                return;
            }

            callSessionImpl.setmCallStateCode(videoCallRsp.getnRetCode());
            callSessionImpl.setRemoteSdp(videoCallRsp.getcSdp());
             LogUtils.d("callinfo callid " + callSessionImpl.getRemoteContact() + " " + callSessionImpl.getmCallId() + "callState=" + callSessionImpl.getmCallState());

            handleCallState(callSessionImpl);
        }
    }

    /**
     * Maps a SIP-style return code to a state and queues it; removing queued what-6 messages
     * cancels pending 30-second timeouts before a new outcome is applied.
     */
    private void handleCallState(CallSessionImpl callSessionImpl) {
        switch (callSessionImpl.getmCallStateCode()) {
            // 101 (trying): if no later code cancels it, the call ends in state 6 after 30
            // seconds, carrying the no-answer message.
            case 101:
                //呼叫30s后挂断
                msgHandler.removeMessages(6);
                callSessionImpl.setMessage("对方无响应");
                callSessionImpl.setCallState(6);
                obtainMessage(callSessionImpl, 30000L);
                break;
            // 180 (ringing): state 3 makes the handler ring and arm its own 30-second 408 timeout.
            case 180:
                callSessionImpl.setMessage("对方无响应");
                callSessionImpl.setCallState(3);
                obtainMessage(callSessionImpl, 0);
                break;
            case 200: //接听中。
                callSessionImpl.setMessage("接听中");
                // Answered: cancel timeouts and report state 5 to the listener.
                msgHandler.removeMessages(6);
                callSessionImpl.setCallState(5);
                obtainMessage(callSessionImpl, 0);
                break;
            default:
                msgHandler.removeMessages(6);
                // Any other code ends the call with its text from statusComments; for example 486
                // gives its busy text, while an unmapped code such as 499 leaves a null message.
                callSessionImpl.setMessage(statusComments.get(String.valueOf(callSessionImpl.getmCallStateCode())));
                callSessionImpl.setCallState(6);
                obtainMessage(callSessionImpl, 0);
                break;
        }
    }


    /**
     * Linear search returning the first session with that id, or null; callers hold the list lock,
     * except updateCallId.
     */
    private CallSessionImpl getCallSession(String mCallId) {
        CallSessionImpl session = null;
        for (CallSessionImpl callSessionImpl : callsList) {
            if (callSessionImpl.getmCallId().equals(mCallId)) {
                session = callSessionImpl;
                break;
            }
        }
        return session;
    }


    /**
     * @param mCallId
     * @return void
     * @brief 移除呼叫连接。
     */
    public void removeCallSession(String mCallId) {
        LogUtils.d("for force hangup" + callsList.size() + "  vs " + " " + mCallId + "");
        // Removes every session with the id, so duplicates go too; an unknown id changes nothing.
        synchronized (callsList) {
            Iterator<CallSessionImpl> iterator = callsList.iterator();
            while (iterator.hasNext()) {
                CallSessionImpl callInfo = iterator.next();
                if (callInfo.getmCallId().equals(mCallId)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Registers a session for a call id not seen yet; an existing session keeps its old mode.
     */
    public void updateCallId(String callId,int callMode){
        CallSessionImpl callSessionImpl = getCallSession(callId);
        if (callSessionImpl==null){
            synchronized (callsList) {
                callSessionImpl = new CallSessionImpl();
                callSessionImpl.setCallId(callId);
                callSessionImpl.setCallMode(callMode);
                callsList.add(callSessionImpl);
            }

        }
    }

    /**
     * The message carries the session and its state as captured now; handleMessage writes that
     * state back, so a setCallState made before delivery is overwritten.
     */
    public void obtainMessage(CallSessionImpl callSessionImpl, long timeDelay) {
        Message loginMsg = msgHandler.obtainMessage();
        loginMsg.obj = callSessionImpl;//存储具体的内容
        int mNewstate = callSessionImpl.getmCallState();
        loginMsg.what = mNewstate;//设置状态
        msgHandler.sendMessageDelayed(loginMsg, timeDelay);
    }

    /**
     * Returns the live list, not a copy; iterate it while synchronized on it.
     */
    public List<CallSessionImpl> getCallsList() {
        return callsList;
    }

    public String[] getDcCalls() {
        return dcCalls;
    }

    /**
     * Null or an empty array turns the caller filter off.
     */
    public void setDcCalls(String[] dcCalls) {
        this.dcCalls = dcCalls;
    }

    public void setOnCallStateChangeListener(OnCallStateChangeListener onCallStateChange) {
        this.onCallStateChange = onCallStateChange;
    }

    /**
     * @interface OnCallStateChangeListener
     * @brief 呼出状态改变接口
     */
    public interface OnCallStateChangeListener {
        void onCallStateChanged(CallSessionImpl callInfo);

        void onVideoControl(VideoControlReq videoControlReq);

        void onConferenceNotify(VoipConferenceWsNotify conferenceNotify);
    }

    /**
     * No-op defaults, so a listener overrides only the callbacks it needs.
     */
    public abstract static class AbstractOnCallStateChangeListener implements OnCallStateChangeListener {
        @Override
        public void onCallStateChanged(CallSessionImpl callInfo) {

        }

        @Override
        public void onVideoControl(VideoControlReq videoControlReq) {

        }

        @Override
        public void onConferenceNotify(VoipConferenceWsNotify conferenceNotify) {

        }
    }


    /**
     * msg.what is the target state and msg.obj the session; unknown states only update the
     * session's state.
     */
    private static class WorkHandler extends Handler {

        private WeakReference<CallSessionManager> managerWeakReference;

        public WorkHandler(Looper looper, CallSessionManager callSessionManager) {
            super(looper);
            managerWeakReference = new WeakReference<>(callSessionManager);
        }

        @Override
        public void handleMessage(Message msg) {
            CallSessionManager callSessionManager = managerWeakReference.get();
            // If the manager was collected or the message has no session, there is nothing to do.
            if (callSessionManager == null) {
                return;
            }
            CallSessionImpl mCallInfo = (CallSessionImpl) msg.obj;
            if (mCallInfo == null) {
                return;
            }
            mCallInfo.setCallState(msg.what);
            switch (msg.what) {
                // State 3 (ringing): start the ring and queue a state-6 message with code 408 in
                // 30 seconds; a later 101, 200 or other code cancels it through removeMessages(6).
                case 3:
                    RingControl.ringStartControl(true);
                    mCallInfo.setCallState(6);
                    mCallInfo.setmCallStateCode(408);
                    callSessionManager.obtainMessage(mCallInfo, 30000L);
                    break;
                case 5:
                case 4:
                    // Connected states stop the ring and notify the listener.
                    RingControl.ringStartControl(false);
                    if (callSessionManager.onCallStateChange != null) {
                        callSessionManager.onCallStateChange.onCallStateChanged(mCallInfo);
                    }
                    break;
                case 6:
                    // Terminal state: the session is removed before the listener runs, so the
                    // listener no longer finds it in getCallsList.
                    callSessionManager.removeCallSession(mCallInfo.getmCallId());
                    RingControl.ringStartControl(false);
                    if (callSessionManager.onCallStateChange != null) {
                        callSessionManager.onCallStateChange.onCallStateChanged(mCallInfo);
                    }
                    // Timeout: tell the peer 408 on the channel matching the mode; modes 1 and 2
                    // use the video channel, all others VoIP.
                    if (mCallInfo.getmCallStateCode() == 408) {
                        if (mCallInfo.getCallMode() == 1||mCallInfo.getCallMode() ==2) {
                            VideoCallRsp videoCallRsp = new VideoCallRsp();
                            videoCallRsp.setcCallID(mCallInfo.getmCallId());
                            videoCallRsp.setnRetCode(408);
                            VideoCfgManager.getInstance().videoCallRsp(videoCallRsp);
                        }else {
                            VoipCallRsp voipCallRsp = new VoipCallRsp();
                            voipCallRsp.setcCallID(mCallInfo.getmCallId());
                            voipCallRsp.setnRetCode(408);
                            VideoCfgManager.getInstance().voipCallRsp(voipCallRsp);
                        }

                    }
                    break;
                case 2:
                    // Incoming video call: without auto-media it rings (state 3, with its
                    // timeout); with auto-media there is no ring and no timeout. Both cases send
                    // 101 and then 180.
                    if (mCallInfo.getCallMode() == 1||mCallInfo.getCallMode() ==2) {
                        if (!SettingManager.getInstance().isAutoMedia()) {
                            mCallInfo.setCallState(3);
                            callSessionManager.obtainMessage(mCallInfo, 0);
                        }
                        VideoCallRsp videoCallRsp = new VideoCallRsp();
                        videoCallRsp.setcCallID(mCallInfo.getmCallId());
                        videoCallRsp.setnRetCode(101);
                        VideoCfgManager.getInstance().videoCallRsp(videoCallRsp);
                        VideoCallRsp videoCallRsp1 = new VideoCallRsp();
                        videoCallRsp1.setcCallID(mCallInfo.getmCallId());
                        videoCallRsp1.setnRetCode(180);
                        VideoCfgManager.getInstance().videoCallRsp(videoCallRsp1);
                    }else {
                        // VoIP calls always ring before 101 and 180 are sent.
                        mCallInfo.setCallState(3);
                        callSessionManager.obtainMessage(mCallInfo, 0);
                        VoipCallRsp voipCallRsp = new VoipCallRsp();
                        voipCallRsp.setcCallID(mCallInfo.getmCallId());
                        voipCallRsp.setnRetCode(101);
                        VideoCfgManager.getInstance().voipCallRsp(voipCallRsp);
                        VoipCallRsp voipCallRsp1 = new VoipCallRsp();
                        voipCallRsp1.setcCallID(mCallInfo.getmCallId());
                        voipCallRsp1.setnRetCode(180);
                        VideoCfgManager.getInstance().voipCallRsp(voipCallRsp1);
                    }

                    break;
            }
        }
    }

    /**
     * Maps a SIP response code, as a string, to the message kept when a call ends with that code;
     * read only in handleCallState's default branch.
     */
    private static final Map<String, String> statusComments = new HashMap<String, String>() {
        {
            put("100", "尝试");
            put("180", "振铃");
            put("181", "呼叫正在转发");
            put("182", "排队");
            put("183", "会话进行");

            // Redirection 3xx
            put("300", "多选择");
            put("301", "永久移除");
            put("302", "暂时移除");
            put("305", "用户代理");
            put("380", "可选择服务");

            // Request Failure 4xx
            put("400", "错误请求");
            put("401", "未鉴权");
            put("402", "Payment Required");
            put("403", "禁止");
            put("404", "用户不在线");
            put("405", "方法不允许");
            put("406", "不接受");
            put("407", "代理服务器要求鉴权");
            put("408", "请求超时");
            put("410", "Gone");
            put("413", "请求过大");
            put("414", "过长");
            put("415", "不支持媒体类型");
            put("416", "不支持的URI方案");
            put("420", "错误扩展");
            put("421", "扩展要求");
            put("423", "间隔太短");
            put("477", "发送失败");
            put("480", "对方不在线,已挂断");
            put("481", "呼叫/事务不存在");
            put("482", "环路检测");
            put("483", "跳数太多");
            put("484", "地址不完整");
            put("485", "不明确");
            put("486", "对方忙");
            put("487", "请求终止");
            put("488", "此处不接受");
            put("491", "请求挂起响应");
            put("493", "无法加密");
            put("494", "对方已开启免打扰模式");

            // Server Failure 5xx
            put("500", "服务器内部错误");
            put("501", "不可实现");
            put("502", "错误网关");
            put("503", "服务不可用");
            put("504", "服务器超时");
            put("505", "不支持版本");
            put("513", "消息过大");

            // Global Failures 6xx
            put("600", "对方忙");
            put("603", "对方已拒绝,已挂断");
            put("604", "用户不存在");
            put("606", "无法接受");
            put("641", "用户不存在");
            put("650", "已挂断");
        }
    };

}
