/*
 * Places outgoing video and VoIP calls and exchanges their signalling messages. It also keeps a
 * bound call-session service up to date with which call ids are active. A process-wide singleton
 * binds to and starts CallSessionService when it is created. It then sends requests, responses,
 * ACKs, byes, refusals and cancels through MessengerUtil.packetAndSend, each with its own numeric
 * message code. The make* methods only check the callee and launch a call Activity carrying the
 * request under the "bean" extra. The Activity side is then expected to call videoCall or
 * voipCall, and later answer, ack, bye, refuse or cancel, each of which updates the session
 * monitor.
 */
package com.priverel.video.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.priverel.RtcManager;
import com.priverel.service.CallSessionService;
import com.priverel.utils.MessengerUtil;
import com.priverel.utils.RingControl;
import com.priverel.utils.ShareUtils;
import com.priverel.video.bean.CallSessionImpl;
import com.priverel.video.bean.ICallSessionMonitor;
import com.priverel.video.listener.ICallSessionCallBack;
import com.priverel.websocket.request.VideoCallAck;
import com.priverel.websocket.request.VideoCallByeReq;
import com.priverel.websocket.request.VideoCallCancel;
import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VoipCallAck;
import com.priverel.websocket.request.VoipCallByeReq;
import com.priverel.websocket.request.VoipCallCancel;
import com.priverel.websocket.request.VoipCallReq;
import com.priverel.websocket.response.VideoCallRsp;
import com.priverel.websocket.response.VoipCallRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method that touches the session service goes through sessionMonitor. While that is null
 * (before binding completes, or when no context was available), reads return empty arrays or 0 and
 * writes are skipped silently.
 */
public class VideoCfgManager {
    /**
     * Set only in onServiceConnected and never cleared, so after a disconnect it keeps the old
     * binder. Calls on it then raise RemoteException, which each wrapper catches and prints.
     */
    private ICallSessionMonitor sessionMonitor;
    private Intent intentCallSession;
    /**
     * Written without volatile and reset to null by destroy, so getInstance after destroy builds a
     * fresh instance that binds again.
     */
    private static VideoCfgManager videoCfgManager = null;
    public static int WAITING_TIME_OUT = 180;
    /**
     * Binding is asynchronous, so sessionMonitor stays null until onServiceConnected runs on the
     * main thread some time after the constructor returns.
     */
    protected ServiceConnection callSessionConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("VideoCfgManager", " baseactivity  service断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Converts the raw binder into the AIDL proxy that all the session wrappers in this
            // class call.
            sessionMonitor = ICallSessionMonitor.Stub.asInterface(service);

        }
    };
    /**
     * Holds a single listener; register replaces any earlier one rather than adding to a list.
     */
    private ICallSessionCallBack iCallSessionCallBack;

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two racing threads from both constructing it.
     */
    public static VideoCfgManager getInstance() {
        if (null == videoCfgManager) {
            synchronized (VideoCfgManager.class) {
                if (null == videoCfgManager) {
                    videoCfgManager = new VideoCfgManager();
                }
            }
        }
        return videoCfgManager;
    }

    /**
     * Both binds with BIND_AUTO_CREATE and starts the service, so the service stays running after
     * unbind until destroy stops it. If RtcManager.mContext is null nothing is bound and
     * intentCallSession stays null.
     */
    private VideoCfgManager() {
        if (null != RtcManager.mContext) {
            intentCallSession = new Intent(RtcManager.mContext, CallSessionService.class);
            RtcManager.mContext.bindService(intentCallSession, callSessionConnection, Context.BIND_AUTO_CREATE);
            RtcManager.mContext.startService(intentCallSession);
        }
    }

    /**
     * Returns the service's call list, or a zero-length array when unbound or when the remote call
     * fails, so callers can loop without a null check.
     */
    public CallSessionImpl[] getCalls() {
        if (null != sessionMonitor) {
            try {
                return sessionMonitor.getCalls();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return new CallSessionImpl[0];
    }

    /**
     * Same fallback as getCalls: an empty String array when unbound or on RemoteException.
     */
    public String[] getDcCalls() {
        if (null != sessionMonitor) {
            try {
                return sessionMonitor.getDcCalls();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return new String[0];
    }

    /**
     * Falls back to 0 when the service is unbound or the remote call fails, so a 0 cannot be told
     * apart from a real value of 0.
     */
    public int getCurCallType() {
        if (null != sessionMonitor) {
            try {
                return sessionMonitor.getCurCallType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Forwards the array unchanged to the service; when unbound the call is dropped with no error.
     */
    public void setDcCalls(String[] calls) {
        if (null != sessionMonitor) {
            try {
                sessionMonitor.setDcCalls(calls);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes one snapshot of the calls and removes each by its id. If a RemoteException occurs
     * partway, the remaining ids stay registered.
     */
    public void clearCalls() {
        if (null != sessionMonitor) {
            try {
                CallSessionImpl[] callSessionImpls = sessionMonitor.getCalls();
                for (int i = 0; i < callSessionImpls.length; i++) {
                    sessionMonitor.removeCallInfo(callSessionImpls[i].getmCallId());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears calls while the binding is still alive, because after unbindService the service may
     * be stopped and removeCallInfo could no longer reach it. The ringing is stopped too.
     */
    public void destroy() {
        this.clearCalls();
        RingControl.ringStartControl(false);
        if (null != RtcManager.mContext) {
            RtcManager.mContext.unbindService(callSessionConnection);
            RtcManager.mContext.stopService(intentCallSession);
            // The singleton is only reset when a context exists, so a later getInstance creates a
            // new instance that binds again.
            videoCfgManager = null;
        }
    }


    /**
     * Variant that takes a caller-built Intent and fails fast by throwing
     * IllegalArgumentException. The Class-based overloads show a Toast instead.
     */
    public void makeVideoCall(String cCalledUserNum, int nCallMode, int nCalledType, int nPushMode, Intent intent) {
        if (TextUtils.isEmpty(cCalledUserNum)) {
            throw new IllegalArgumentException("calledNum is null");
        }
        // Compares against the logged-in number from ShareUtils; calling your own number is
        // rejected before any request is built.
        if (cCalledUserNum.equals(ShareUtils.getUserNumber())) {
            throw new IllegalArgumentException("can't call yourself");
        }
        VideoCallReq request = new VideoCallReq();
        request.setcCalledUserNum(cCalledUserNum);
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setnCallMode(nCallMode);
        request.setnCalledType(nCalledType);
        request.setnPushMode(nPushMode);
        intent.putExtra("bean", request);
        // FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called from a
        // non-Activity context such as RtcManager.mContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * Outgoing video call: starts ringing, registers the call id with its call mode in the session
     * service, schedules the no-answer message, then sends the request with code 701.
     */
    public void videoCall(final VideoCallReq videoCallReq) {
        RingControl.ringStartControl(true);
        //5秒后投递"对方无响应"的会话消息
        CallSessionImpl callSessionImpl = new CallSessionImpl();
        // State 6 and the message text are what CallSessionManager delivers if nothing cancels it
        // within the delay.
        callSessionImpl.setCallState(6);
        callSessionImpl.setCallId(videoCallReq.getcCallID());
        callSessionImpl.setMessage("对方无响应");
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.addCallInfo(videoCallReq.getcCallID(), videoCallReq.getnCallMode());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The delay is 5 * 1000 = 5000 ms. It is scheduled before the request is sent, so the
        // timer starts as soon as the call is placed.
        CallSessionManager.getInstance().obtainMessage(callSessionImpl, 5 * 1000);
        MessengerUtil.packetAndSend(videoCallReq, 701, null);
    }

    /**
     * Sends a caller-built response unchanged with code 702; videoCallAnswer and videoCallRefuse
     * build specific responses for the same code.
     */
    public void videoCallRsp(VideoCallRsp videoCallRsp) {
        MessengerUtil.packetAndSend(videoCallRsp, 702, null);
    }

    /**
     * 创建id结果OK的响应
     *
     * @param id 呼叫ID
     */
    public void videoCallAnswer(String id, String offerSdp) {
        // Builds a response carrying return code 200 and the local SDP for call id, sent with the
        // same code 702 as videoCallRsp.
        VideoCallRsp answer = new VideoCallRsp();
        answer.setcCallID(id);
        answer.setcSdp(offerSdp);
        answer.setnRetCode(200);
        MessengerUtil.packetAndSend(answer, 702, null);
    }

    /**
     * 创建ACK
     *
     * @param id 呼叫ID
     */
    public void videoCallAck(String id, String ackSdp) {
        // The ACK carries the SDP for the call id and goes out with code 703.
        VideoCallAck videoCallAck = new VideoCallAck();
        videoCallAck.setcCallID(id);
        videoCallAck.setcSdp(ackSdp);
        MessengerUtil.packetAndSend(videoCallAck, 703, null);

    }

    //  创建释放
    public void videoCallBye(String id) {
        // Ringing is stopped before the bye is sent. The call id is then removed from the session
        // service, which is skipped if the service is unbound.
        RingControl.ringStartControl(false);
        VideoCallByeReq videoCallByeReq = new VideoCallByeReq();
        videoCallByeReq.setcCallID(id);
        MessengerUtil.packetAndSend(videoCallByeReq, 705, null);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建拒绝
     */
    public void videoCallRefuse(String id) {
        // Builds a response with return code 603 for the call id and routes it through the manager
        // from RtcManager.getVideoManager() instead of sending it directly.
        RingControl.ringStartControl(false);
        VideoCallRsp cmcRequest = new VideoCallRsp();
        cmcRequest.setcCallID(id);
        cmcRequest.setnRetCode(603);
        RtcManager.getVideoManager().videoCallRsp(cmcRequest);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建取消
     */
    public void videoCallCancel(String id) {
        // Cancel uses code 704. As with bye and refuse, the ring is stopped first and the call id
        // is dropped from the session service afterwards.
        RingControl.ringStartControl(false);
        VideoCallCancel cmcRequest = new VideoCallCancel(id);
        MessengerUtil.packetAndSend(cmcRequest, 704, null);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**************************************************** VoIP开始*****************************************************/

    /**
     * 创建语音呼叫
     */
    public void makeVoipCall(String calledNum, boolean video, int nCalledType, Intent intent) {
        // Same checks and exceptions as the Intent-based makeVideoCall. The request carries a
        // video flag instead of call, called and push modes.
        if (TextUtils.isEmpty(calledNum)) {
            throw new IllegalArgumentException("calledNum is null");
        }
        if (calledNum.equals(ShareUtils.getUserNumber())) {
            throw new IllegalArgumentException("can't call yourself");
        }
        VoipCallReq request = new VoipCallReq();
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setcCalledUserNum(calledNum);
        request.setVideo(video);
        request.setnCalledType(nCalledType);
        intent.putExtra("bean", request);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * 发起VOIP呼叫
     */
    public void voipCall(final VoipCallReq request, boolean video) {
        // VoIP counterpart of videoCall: the same ring, the same 5000 ms no-answer message and the
        // same registration, sent with code 801.
        RingControl.ringStartControl(true);
        //5秒后投递"对方无响应"的会话消息
        CallSessionImpl callSessionImpl = new CallSessionImpl();
        callSessionImpl.setCallState(6);
        callSessionImpl.setCallId(request.getcCallID());
        callSessionImpl.setMessage("对方无响应");
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                // The call type stored in the session service is 4 when video is true and 3
                // otherwise, rather than a mode taken from the request.
                monitor.addCallInfo(request.getcCallID(), video ? 4 : 3);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        CallSessionManager.getInstance().obtainMessage(callSessionImpl, 5 * 1000);
        MessengerUtil.packetAndSend(request, 801, null);
    }

    /**
     * 创建VOIP呼叫响应
     */
    public void voipCallRsp(VoipCallRsp request) {
        // Sends a caller-built VoIP response with code 802, the same code used by voipCallAnswer.
        MessengerUtil.packetAndSend(request, 802, null);
    }

    /**
     * 创建id结果OK的响应
     *
     * @param id 呼叫ID
     */
    public void voipCallAnswer(String id, String sdp) {
        // Return code 200 plus the SDP for the call id, sent with code 802.
        VoipCallRsp answer = new VoipCallRsp();
        answer.setcCallID(id);
        answer.setcSdp(sdp);
        answer.setnRetCode(200);
        MessengerUtil.packetAndSend(answer, 802, null);
    }

    /**
     * 创建ACK
     *
     * @param id 呼叫ID
     */
    public void voipCallAck(String id, String sdp) {
        // VoIP ACK with SDP, code 803.
        VoipCallAck request = new VoipCallAck();
        request.setcCallID(id);
        request.setcSdp(sdp);
        MessengerUtil.packetAndSend(request, 803, null);
    }

    /**
     * 创建释放
     */
    public void voipCallBye(String id) {
        // Stops ringing, sends the bye with code 805, then unregisters the call id if the service
        // is bound.
        RingControl.ringStartControl(false);
        VoipCallByeReq request = new VoipCallByeReq();
        request.setcCallID(id);
        MessengerUtil.packetAndSend(request, 805, null);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建拒绝
     */
    public void voipCallRefuse(String id) {
        // Return code 603, routed through RtcManager.getVideoManager().voipCallRsp, then the call
        // id is unregistered.
        RingControl.ringStartControl(false);
        VoipCallRsp cmcRequest = new VoipCallRsp();
        cmcRequest.setcCallID(id);
        cmcRequest.setnRetCode(603);
        RtcManager.getVideoManager().voipCallRsp(cmcRequest);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建取消
     */
    public void voipCallCancel(String id) {
        // Cancel with code 804; the ring stop and unregistering follow the same order as
        // voipCallBye.
        RingControl.ringStartControl(false);
        VoipCallCancel request = new VoipCallCancel(id);
        MessengerUtil.packetAndSend(request, 804, null);
        try {
            ICallSessionMonitor monitor = VideoCfgManager.getInstance().getSessionMonitor();
            if (null != monitor) {
                monitor.removeCallInfo(id);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**************************************************** VoIP结束*****************************************************/

    public void makeConferenceCall(String conference, boolean video, int nCalledType, List<String> members, Intent intent) {
        // Builds a VoipCallReq whose called number is the conference identifier. Unlike the other
        // make methods, there is no check against the user's own number.
        if (TextUtils.isEmpty(conference)) {
            throw new IllegalArgumentException("conference is null");
        }
        VoipCallReq request = new VoipCallReq();
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setcCalledUserNum(conference);
        request.setVideo(video);
        request.setnCalledType(nCalledType);
        intent.putExtra("bean", request);
        // The members list is copied into an ArrayList because putStringArrayListExtra needs that
        // type; a null list is passed through as null.
        intent.putStringArrayListExtra("memberList", null == members ? null : new ArrayList<String>(members));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * Class-based overload: an empty callee or the user's own number shows a short Toast and
     * returns instead of throwing, and the Intent is built here for activityClass.
     */
    public void makeVoipCall(String calledNum, boolean video, int nCalledType, Class<?> activityClass) {
        if (TextUtils.isEmpty(calledNum)) {
            Toast.makeText(RtcManager.mContext, "被叫人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (calledNum.equals(ShareUtils.getUserNumber())) {
            Toast.makeText(RtcManager.mContext, "不能呼叫自己", Toast.LENGTH_SHORT).show();
            return;
        }
        VoipCallReq request = new VoipCallReq();
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setcCalledUserNum(calledNum);
        request.setVideo(video);
        request.setnCalledType(nCalledType);
        Intent intent = new Intent(RtcManager.mContext, activityClass);
        intent.putExtra("bean", request);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * Same as the Class-based makeVoipCall but also stores thridID on the request as cThirdID.
     */
    public void makeOrderVoipCall(String calledNum, boolean video, int nCalledType, String thridID, Class<?> activityClass) {
        if (TextUtils.isEmpty(calledNum)) {
            Toast.makeText(RtcManager.mContext, "被叫人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (calledNum.equals(ShareUtils.getUserNumber())) {
            Toast.makeText(RtcManager.mContext, "不能呼叫自己", Toast.LENGTH_SHORT).show();
            return;
        }
        VoipCallReq request = new VoipCallReq();
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setcCalledUserNum(calledNum);
        request.setVideo(video);
        request.setnCalledType(nCalledType);
        request.setcThirdID(thridID);
        Intent intent = new Intent(RtcManager.mContext, activityClass);
        intent.putExtra("bean", request);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * Class-based video overload: it Toasts and returns on a bad callee instead of throwing, then
     * launches activityClass with the request as "bean".
     */
    public void makeVideoCall(String calledNum, int nCallMode, int nCalledType, int nPushMode, Class<?> activityClass) {
        if (TextUtils.isEmpty(calledNum)) {
            Toast.makeText(RtcManager.mContext, "被叫人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (calledNum.equals(ShareUtils.getUserNumber())) {
            Toast.makeText(RtcManager.mContext, "不能呼叫自己", Toast.LENGTH_SHORT).show();
            return;
        }
        VideoCallReq request = new VideoCallReq();
        request.setcCalledUserNum(calledNum);
        request.setcCallingUserNum(ShareUtils.getUserNumber());
        request.setnCallMode(nCallMode);
        request.setnCalledType(nCalledType);
        request.setnPushMode(nPushMode);
        Intent intent = new Intent(RtcManager.mContext, activityClass);
        intent.putExtra("bean", request);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtcManager.mContext.startActivity(intent);
    }

    /**
     * Returns null until the service is bound or when no context existed at construction, so
     * callers must null-check as the methods above do.
     */
    public ICallSessionMonitor getSessionMonitor() {
        return sessionMonitor;
    }

    public ICallSessionCallBack getiCallSessionCallBack() {
        return iCallSessionCallBack;
    }

    /**
     * Replaces any previously registered callback; passing null clears it.
     */
    public void register(ICallSessionCallBack iCallSessionCallBack) {
        this.iCallSessionCallBack = iCallSessionCallBack;
    }
}
