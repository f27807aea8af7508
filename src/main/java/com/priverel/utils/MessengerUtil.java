/*
 * Routes signalling between the app and a websocket link through MagicMessenger. Outgoing requests
 * are wrapped in a BaseRequest, serialized with fastjson and posted under the send key. Incoming
 * JSON frames arrive in initMsgReceive, which switches on their numeric id: replies resolve
 * one-shot listeners that packetAndSend parked in baseRspListenerList, server pushes fan out to
 * the long-lived PocCallbackHandle list, and video and VoIP call frames are turned into call
 * responses and re-posted on the video channel. One main-looper handler holds the 5-second request
 * timeouts and the video wait timeout, and every frame that parses clears its whole queue.
 * Incoming-call bundles from the POC side are handled only after init subscribes to them.
 */
package com.priverel.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priverel.RtcManager;
import com.priverel.poc.PocCallbackHandle;
import com.priverel.poc.listener.IBaseRspListener;
import com.priverel.poc.listener.ICallApplyListener;
import com.priverel.poc.listener.ICallBreakListener;
import com.priverel.poc.listener.ICallDispatcherListener;
import com.priverel.poc.listener.ICallInsertListener;
import com.priverel.poc.listener.ICallReleaseListener;
import com.priverel.poc.listener.ILoginRspListener;
import com.priverel.poc.listener.ILogoutRspListener;
import com.priverel.poc.listener.IMonitorGroupListener;
import com.priverel.poc.listener.IQueryGroupListener;
import com.priverel.poc.listener.ISendHeartBeatListener;
import com.priverel.poc.listener.ISendMediaMsgListener;
import com.priverel.poc.listener.ISpeakApplyListener;
import com.priverel.poc.listener.ISpeakReleaseListener;
import com.priverel.poc.manager.PocCfgManager;
import com.priverel.video.VideoCallBackHandle;
import com.priverel.video.manager.VideoCfgManager;
import com.priverel.websocket.messenger.MagicMessenger;
import com.priverel.websocket.messenger.MessageCallback;
import com.priverel.websocket.request.BaseRequest;
import com.priverel.websocket.request.CalledReleaseReq;
import com.priverel.websocket.request.CalledSearchReq;
import com.priverel.websocket.request.MediaMsgReq;
import com.priverel.websocket.request.VideoCallAck;
import com.priverel.websocket.request.VideoCallByeReq;
import com.priverel.websocket.request.VideoCallCancel;
import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VideoControlReq;
import com.priverel.websocket.request.VoipCallAck;
import com.priverel.websocket.request.VoipCallByeReq;
import com.priverel.websocket.request.VoipCallCancel;
import com.priverel.websocket.request.VoipCallReq;
import com.priverel.websocket.response.CallApplyRsp;
import com.priverel.websocket.response.CallBreakNotify;
import com.priverel.websocket.response.CallBreakRsp;
import com.priverel.websocket.response.CallInsertRsp;
import com.priverel.websocket.response.CallReleaseRsp;
import com.priverel.websocket.response.CommonCallDcRsp;
import com.priverel.websocket.response.KickOffNotify;
import com.priverel.websocket.response.LoginRsp;
import com.priverel.websocket.response.LogoutRsp;
import com.priverel.websocket.response.MediaMsgRsp;
import com.priverel.websocket.response.MonitorGroupRsp;
import com.priverel.websocket.response.QueryGroupListRsp;
import com.priverel.websocket.response.SendHeartBeatRsp;
import com.priverel.websocket.response.ServerMsgNotify;
import com.priverel.websocket.response.ServerStatusNotify;
import com.priverel.websocket.response.SpeakApplyNotify;
import com.priverel.websocket.response.SpeakApplyRsp;
import com.priverel.websocket.response.SpeakReleaseNotify;
import com.priverel.websocket.response.SpeakReleaseRsp;
import com.priverel.websocket.response.VideoCallByeRsp;
import com.priverel.websocket.response.VideoCallRsp;
import com.priverel.websocket.response.VoipCallByeRsp;
import com.priverel.websocket.response.VoipCallRsp;
import com.priverel.websocket.response.VoipConferenceWsNotify;
import com.normetix.audio.AudioWrapper;
import com.normetix.audio.receiver.AudioDecoder;
import com.normetix.message.AudioProc;
import com.normetix.message.MsgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MessengerUtil {
    /**
     * Numeric message ids. Outgoing BaseRequest frames carry them, and incoming frames are
     * switched on them. Many request/reply pairs differ by 100, e.g. login 1 and 101, speak apply
     * 5 and 105, called search 204 and 304. Others do not, such as heartbeat 999/998 and call
     * dispatch 603/607. Video ids sit in the 700s and VoIP ids in the 800s.
     */
    public static final int Common_CallDc_Req = 603;
    public static final int Common_CallDc_Rsp = 607;
    public static final int Common_HeartBeat_Req = 999;
    public static final int Common_HeartBeat_Rsp = 998;
    public static final int Common_KickOff_Notify = 206;
    public static final int Common_Login_Req = 1;
    public static final int Common_Login_Rsp = 101;
    public static final int Common_Logout_Req = 2;
    public static final int Common_Logout_Rsp = 102;
    public static final int Common_QueryScanGroups_Req = 3;
    public static final int Common_QueryScanGroups_Rsp = 103;
    public static final int Common_SendServerMsg_Req = 601;
    public static final int Common_ServerMsg_Notify = 306;
    public static final int Common_ServerStatus_Notify = 602;
    public static final int Common_Sos_Req = 605;
    public static final int Poc_CallApply_Req = 8;
    public static final int Poc_CallApply_Rsp = 108;
    public static final int Poc_CallBreak_Notify = 207;
    public static final int Poc_CallBreak_Req = 15;
    public static final int Poc_CallBreak_Rsp = 115;
    public static final int Poc_CallInsert_Req = 14;
    public static final int Poc_CallInsert_Rsp = 114;
    public static final int Poc_CallRelease_Req = 9;
    public static final int Poc_CallRelease_Rsp = 109;
    public static final int Poc_CalledRelease_Req = 205;
    public static final int Poc_CalledRelease_Rsp = 305;
    public static final int Poc_CalledSearch_Req = 204;
    public static final int Poc_CalledSearch_Rsp = 304;
    public static final int Poc_MediaMsg_Req = 12;
    public static final int Poc_MediaMsg_Rsp = 112;
    public static final int Poc_MonitorGroup_Req = 4;
    public static final int Poc_MonitorGroup_Rsp = 104;
    public static final int Poc_QueryCallMember_Req = 16;
    public static final int Poc_QueryCallMember_Rsp = 116;
    public static final int Poc_SpeakApply_Notify = 201;
    public static final int Poc_SpeakApply_Req = 5;
    public static final int Poc_SpeakApply_Rsp = 105;
    public static final int Poc_SpeakRelease_Notify = 202;
    public static final int Poc_SpeakRelease_Req = 6;
    public static final int Poc_SpeakRelease_Rsp = 106;
    public static final int Video_Call_Ack = 703;
    public static final int Video_Call_Bye_Req = 705;
    public static final int Video_Call_Bye_Rsp = 706;
    public static final int Video_Call_Cancel = 704;
    public static final int Video_Call_Forward_Req = 707;
    public static final int Video_Call_Forward_Rsp = 708;
    public static final int Video_Call_Req = 701;
    public static final int Video_Call_Rsp = 702;
    public static final int Video_Control_Req = 710;
    public static final int Video_Ipc_Ptz = 709;
    public static final int Video_Query_CallMember_Req = 711;
    public static final int Video_Query_CallMember_Rsp = 712;
    public static final int Voip_Call_Ack = 803;
    public static final int Voip_Call_Bye_Req = 805;
    public static final int Voip_Call_Bye_Rsp = 806;
    public static final int Voip_Call_Cancel = 804;
    public static final int Voip_Call_Hold_Req = 809;
    public static final int Voip_Call_Hold_Rsp = 810;
    public static final int Voip_Call_Req = 801;
    public static final int Voip_Call_Rsp = 802;
    public static final int Voip_Call_Transfer_Req = 807;
    public static final int Voip_Call_Transfer_Rsp = 808;
    public static final int Voip_Conference_Ws_Notify = 814;
    public static final int Voip_Dispatch_Notify = 813;
    public static final int Voip_Dispatch_Req = 811;
    public static final int Voip_Dispatch_Rsp = 812;

    /**
     * Long-lived PoC callbacks. Server pushes handled in initMsgReceive go to each entry in list
     * order. The exceptions are the speak apply and speak release notifies, which reach only index
     * 0.
     */
    public static List<PocCallbackHandle> mListenerList = new ArrayList<>();
    /**
     * One-shot listeners for pending requests. packetAndSend adds them, and each is removed either
     * when a reply of its interface type arrives or when its timeout fires.
     * Collections.synchronizedList makes single add and remove calls synchronized, while
     * initMsgReceive walks the list through a plain iterator.
     */
    public static List<IBaseRspListener> baseRspListenerList = Collections.synchronizedList(new ArrayList());
    /**
     * Video call callbacks. When the timeout handler gets a WAITING_TIME_OUT message, each one
     * receives a freshly built VideoCallRsp carrying code 408.
     */
    public static List<VideoCallBackHandle> mVideoCallBackHandleList = new ArrayList<>();

    /**
     * Posts a serialized frame under KEY_WEBSOCKET_SEND. The payload travels in the bundle under
     * MAGIC_DATA, the same key initMsgReceive reads for incoming frames.
     */
    public static void post(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("MAGIC_DATA", data);
        MagicMessenger.post("KEY_WEBSOCKET_SEND", bundle);
    }

    /**
     * Re-posts a decoded call object on MAGIC_VIDEO_DATA, with the message id under id and the
     * object under data. initMsgReceive only ever passes Video_Call_Req, Voip_Call_Req,
     * Video_Call_Rsp, Voip_Call_Rsp, 814 and Video_Control_Req here, because acks, cancels and
     * byes are first folded into response objects.
     */
    public static void postToVideo(int what, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", what);
        bundle.putParcelable("data", parcelable);
        MagicMessenger.post("MAGIC_VIDEO_DATA", bundle);
    }

    /**
     * Sends one request and arms its timeout. The listener is registered before the frame is
     * posted, so even a very fast reply finds it in baseRspListenerList. A null listener is not
     * registered, but a timeout message is still scheduled; when it fires it finds no listener and
     * does nothing.
     */
    public static void packetAndSend(Object data, int id, IBaseRspListener baseTcpListener) {
        if (baseTcpListener != null) {
            baseRspListenerList.add(baseTcpListener);
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setData(data);
        baseRequest.setId(id);
        // The msg field is the name looked up in maps by id. Ids with no entry there, such as
        // Video_Control_Req or Video_Ipc_Ptz, give a null msg.
        baseRequest.setMsg(maps.get(id));
        // Every request carries the user number and token read from ShareUtils at the moment it is
        // sent.
        baseRequest.setUid(ShareUtils.getUserNumber());
        baseRequest.setToken(ShareUtils.getToken());
        // The whole envelope (data, id, msg, uid, token) is serialized by fastjson and handed to
        // post.
        post(JSON.toJSONString(baseRequest));
        // The timeout message carries the listener as obj, so the handler can fail exactly that
        // listener. It fires 5000 ms later unless some incoming frame clears the handler's queue
        // first.
        Message obtain = Message.obtain();
        obtain.what = PocCfgManager.CONNECTION_TIME_OUT;
        obtain.obj = baseTcpListener;
        mTimeOutHandler.sendMessageDelayed(obtain, 5000);
    }

    /**
     * Runs on the main looper, so onFailure and the 408 video callbacks are delivered on the main
     * thread. initMsgReceive clears every pending message whenever any frame parses. A request's
     * timeout therefore fires only when no frame at all is parsed within 5 seconds of that send,
     * not merely when its own reply is absent.
     */
    public static Handler mTimeOutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PocCfgManager.CONNECTION_TIME_OUT) {
                // Fails the listener and drops it from the pending list, so a reply that arrives
                // later no longer reaches it.
                IBaseRspListener iBaseRspListener = (IBaseRspListener) msg.obj;
                if (iBaseRspListener != null) {
                    iBaseRspListener.onFailure("connect time out");
                    baseRspListenerList.remove(iBaseRspListener);
                }
            } else if (msg.what == VideoCfgManager.WAITING_TIME_OUT) {
                // No call id is set on the built response, so every video callback gets the same
                // bare 408 code.
                for (int i = 0; i < mVideoCallBackHandleList.size(); i++) {
                    VideoCallRsp videoCallBack = new VideoCallRsp();
                    //callstate
                    videoCallBack.setnRetCode(408);
                    mVideoCallBackHandleList.get(i).videoCallState(videoCallBack);
                }
            }
        }
    };

    /**
     * Entry point for every incoming frame. It is synchronized on the class, so frames are decoded
     * and dispatched one at a time. It returns without parsing when there are neither PoC
     * callbacks nor pending request listeners, so in that state video and VoIP frames are not
     * forwarded either.
     */
    public static synchronized void initMsgReceive(Bundle bundle) {
        if (mListenerList.size() == 0 && baseRspListenerList.size() == 0) return;
        try {
            // The frame is JSON with an integer id, a msg name and a data object. Only id and data
            // drive dispatch; msg is just logged.
            String dataStr = bundle.getString("MAGIC_DATA");
            JSONObject jsonObject = JSON.parseObject(dataStr);
            String msg = jsonObject.getString("msg");
            // A missing id reads as 0 through getIntValue, and 0 matches no case below.
            int id = jsonObject.getIntValue("id");

            // The data object is turned back into a JSON string, so each case can bind it to its
            // own class with JSON.parseObject.
            String base64Decode = JSON.toJSONString(jsonObject.getJSONObject("data"));
            LogUtils.d("id=" + id + " msg=" + msg + "");
            // One iterator is taken before the switch, and each case walks it at most once. A
            // reply case calls onSuccess on every pending listener of its interface type and
            // removes each one. For example, two outstanding login requests both receive the same
            // LoginRsp.
            Iterator<IBaseRspListener> it = baseRspListenerList.iterator();
            // Clears all queued timeouts as soon as a frame parses, whatever its id. This includes
            // those of other outstanding requests and any pending WAITING_TIME_OUT. A frame that
            // throws before this point leaves the timeouts scheduled.
            mTimeOutHandler.removeCallbacksAndMessages(null);
            // There is no default branch. Ids not listed below, such as Poc_CalledSearch_Rsp,
            // Voip_Dispatch_Rsp or Poc_MonitorGroup_Req, are dropped silently after the timeouts
            // have already been cleared.
            switch (id) {
                case Common_Login_Rsp://登录 101
                    // Login values are stored whenever present, whatever nRetCode says. Empty
                    // strings and zero numbers are skipped, so a value stored earlier is kept.
                    LoginRsp loginRspInfo = JSON.parseObject(base64Decode, LoginRsp.class);
                    if (!TextUtils.isEmpty(loginRspInfo.getcGisIP())) {
                        ShareUtils.put(RtcManager.mContext, "ip", loginRspInfo.getcGisIP());
                    }
                    if (loginRspInfo.getnGisPort() != 0) {
                        ShareUtils.put(RtcManager.mContext, "port", loginRspInfo.getnGisPort());
                    }
                    if (!TextUtils.isEmpty(loginRspInfo.getcToken())) {
                        ShareUtils.put(RtcManager.mContext, "token", loginRspInfo.getcToken());
                    }
                    if (!TextUtils.isEmpty(loginRspInfo.getcMsIP())) {
                        ShareProvider.save(RtcManager.mContext, "MS_IP", loginRspInfo.getcMsIP());
                    }
                    if (loginRspInfo.getnHeartbeatTime() != 0) {
                        // The heartbeat value is multiplied by 1000 before it is stored, e.g. 15
                        // becomes 15000.
                        ShareUtils.put(RtcManager.mContext, "AP_HEARTBEAT", loginRspInfo.getnHeartbeatTime() * 1000);
                    }
                    // A zero user id counts as absent and leaves AudioProc's user id unchanged.
                    if (loginRspInfo.getnUserID() != 0) {
                        AudioProc.SetUserID(loginRspInfo.getnUserID());
                    }
                    // Unlike the fields above, zero is applied here. Any value of 0 or more sets
                    // the decoder's blank count, and only negative values are ignored.
                    if (loginRspInfo.getnAudioBufferTime() >= 0) {
                        AudioDecoder.getInstance().setBlankCount(loginRspInfo.getnAudioBufferTime());
                    }
                    if (mListenerList != null) {
                        for (int i = 0; i < mListenerList.size(); i++) {
                            // Each PoC callback gets 1 when nRetCode is 0 and 0 for any other
                            // code, e.g. a reply with code 3 reports 0.
                            mListenerList.get(i).TcpConnectCallBack(loginRspInfo.getnRetCode() == 0 ? 1 : 0);
                        }
                    }
                    // Login listeners are resolved only after the PoC callbacks have been told the
                    // connection state.
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ILoginRspListener) {
                            ((ILoginRspListener) next).onSuccess(loginRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Common_Logout_Rsp://退出 102
                    LogoutRsp logoutRspInfo = JSON.parseObject(base64Decode, LogoutRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ILogoutRspListener) {
                            ((ILogoutRspListener) next).onSuccess(logoutRspInfo);
                            it.remove();
                        }
                    }
                    // RtcManager.destroy runs after the logout listeners have been notified, so
                    // they see the reply before teardown.
                    mTimeOutHandler.removeCallbacksAndMessages(null);
                    RtcManager.destroy();

                    break;
                case Common_HeartBeat_Rsp://心跳  998
                    SendHeartBeatRsp heartBeatRspInfo = JSON.parseObject(base64Decode, SendHeartBeatRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ISendHeartBeatListener) {
                            ((ISendHeartBeatListener) next).onSuccess(heartBeatRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Common_KickOff_Notify://被踢
                    KickOffNotify kickOffNotify = JSON.parseObject(base64Decode, KickOffNotify.class);
                    // A kick-off is a server push, so it goes to every PoC callback rather than to
                    // pending request listeners.
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).kickOffNotifyCallBack(kickOffNotify);
                    }
                    break;
                case Poc_MonitorGroup_Rsp://订阅监听组名单 104
                    MonitorGroupRsp monitorGroupRspInfo = JSON.parseObject(base64Decode, MonitorGroupRsp.class);
                    // The call id is registered with AudioProc only on success. Pending listeners
                    // receive the reply whatever its code.
                    if (monitorGroupRspInfo.getnRetCode() == 0) {
                        AudioProc.SetCallID(monitorGroupRspInfo.getnCallID(), 1);
                    }
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof IMonitorGroupListener) {
                            ((IMonitorGroupListener) next).onSuccess(monitorGroupRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_SpeakApply_Rsp://抢麦 105
                    SpeakApplyRsp speakApplyRspInfo = JSON.parseObject(base64Decode, SpeakApplyRsp.class);
                    // On success, playback on the same call id is stopped if it is running, and
                    // then recording starts on that call. A failed reply changes no audio state
                    // but is still passed to the listeners.
                    if (speakApplyRspInfo.getnRetCode()==0){
                        AudioProc.NewSpeak(0);
                        if (AudioWrapper.getInstance().isPlaying(speakApplyRspInfo.getnCallID())) {
                            AudioWrapper.getInstance().stopListen(speakApplyRspInfo.getnCallID());
                        }
                        AudioWrapper.getInstance().startRecord(speakApplyRspInfo.getnCallID());
                    }
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ISpeakApplyListener) {
                            ((ISpeakApplyListener) next).onSuccess(speakApplyRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_SpeakRelease_Rsp://释麦 106
                    SpeakReleaseRsp speakReleaseRspInfo = JSON.parseObject(base64Decode, SpeakReleaseRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ISpeakReleaseListener) {
                            ((ISpeakReleaseListener) next).onSuccess(speakReleaseRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_CallApply_Rsp://呼叫 108
                    CallApplyRsp callApplyRspInfo = JSON.parseObject(base64Decode, CallApplyRsp.class);
                    // A successful call apply registers the call id with AudioProc using the same
                    // second argument 1 as monitor group. The release paths pass 2.
                    if (callApplyRspInfo.getnRetCode()==0){
                        AudioProc.SetCallID(callApplyRspInfo.getnCallID(),1);
                    }
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ICallApplyListener) {
                            ((ICallApplyListener) next).onSuccess(callApplyRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_CallRelease_Rsp://释放单呼  109
                    CallReleaseRsp callReleaseRspInfo = JSON.parseObject(base64Decode, CallReleaseRsp.class);
                    if (callReleaseRspInfo.getnRetCode()==0){
                        AudioProc.SetCallID(callReleaseRspInfo.getnCallID(),2);
                    }
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ICallReleaseListener) {
                            ((ICallReleaseListener) next).onSuccess(callReleaseRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_MediaMsg_Rsp://发送消息  112
                    MediaMsgRsp mediaMsgRspInfo = JSON.parseObject(base64Decode, MediaMsgRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ISendMediaMsgListener) {
                            ((ISendMediaMsgListener) next).onSuccess(mediaMsgRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_CallInsert_Rsp://插入询问 114
                    CallInsertRsp callInsertRspInfo = JSON.parseObject(base64Decode, CallInsertRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ICallInsertListener) {
                            ((ICallInsertListener) next).onSuccess(callInsertRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_CallBreak_Rsp://打断回复  115
                    CallBreakRsp callBreakRspInfo = JSON.parseObject(base64Decode, CallBreakRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ICallBreakListener) {
                            ((ICallBreakListener) next).onSuccess(callBreakRspInfo);
                            it.remove();
                        }
                    }
                    break;
                // Recognised but ignored: nothing is parsed and no listener is notified.
                case Poc_QueryCallMember_Rsp://查询呼叫成员  116
                    break;
                case Poc_CallBreak_Notify://被打断 207
                    // Only the call id of the break notify is passed to each PoC callback.
                    CallBreakNotify callBreakNotify = JSON.parseObject(base64Decode, CallBreakNotify.class);
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).OnCallBreakNotify(callBreakNotify.getnCallID());
                    }
                    break;
                case Common_QueryScanGroups_Rsp://查询所有的组 103
                    QueryGroupListRsp queryGroupListRspInfo = JSON.parseObject(base64Decode, QueryGroupListRsp.class);
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof IQueryGroupListener) {
                            ((IQueryGroupListener) next).onSuccess(queryGroupListRspInfo);
                            it.remove();
                        }
                    }
                    break;
                case Poc_CalledSearch_Req://来电 204
                    // Incoming PoC call. Although this id is named a request, in this switch it
                    // arrives from the server, and it is broadcast to every PoC callback.
                    CalledSearchReq calledSearchReq = JSON.parseObject(base64Decode, CalledSearchReq.class);
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).IncomingPocCall(calledSearchReq);
                    }
                    break;
                case Poc_SpeakApply_Notify://抢麦通知 201
                    SpeakApplyNotify speakApplyNotify = JSON.parseObject(base64Decode, SpeakApplyNotify.class);
                    // Speak apply and speak release notifies reach only the first registered PoC
                    // callback. When the list is empty they are dropped.
                    if (mListenerList.size() > 0) {
                        mListenerList.get(0).TalkGrantNotifyCallback(speakApplyNotify);
                    }
                    break;
                case Poc_SpeakRelease_Notify://释麦通知 202
                    SpeakReleaseNotify speakReleaseNotify = JSON.parseObject(base64Decode, SpeakReleaseNotify.class);
                    if (mListenerList.size() > 0) {
                        mListenerList.get(0).TalkNotifyCallback(speakReleaseNotify);
                    }
                    break;
                // Ids in this run of cases are accepted and dropped without parsing.
                case Poc_CallApply_Req://呼叫
                    break;
                case Poc_CalledRelease_Rsp://释放查找组名和号码 305

                    break;
                case Poc_CalledRelease_Req://来电释放
                    CalledReleaseReq calledReleaseReq = JSON.parseObject(base64Decode, CalledReleaseReq.class);
                    // The release frame's own return code decides whether AudioProc clears the
                    // call with 2. Every PoC callback is notified either way.
                    if (calledReleaseReq.getnRetCode()==0){
                        AudioProc.SetCallID(calledReleaseReq.getnCallID(),2);
                    }
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).OnCallReleaseNotify(calledReleaseReq);
                    }
                    break;
                case Common_SendServerMsg_Req://透传服务器消息 已回复306
                    break;
                case Common_ServerMsg_Notify:
                    ServerMsgNotify serverMsgNotify = JSON.parseObject(base64Decode, ServerMsgNotify.class);
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).serverMsgNotify(serverMsgNotify);
                    }
                    break;
                case Common_ServerStatus_Notify: //服务器状态通知 602
                    ServerStatusNotify serverStatusNotify = JSON.parseObject(base64Decode, ServerStatusNotify.class);
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).ServerStatusNotify(serverStatusNotify);
                    }
                    break;
                case Common_CallDc_Rsp://电话调度 607(多任务 同一分发)
                    CommonCallDcRsp commonCallDcRsp = JSON.parseObject(base64Decode, CommonCallDcRsp.class);
                    // A call dispatch reply resolves every pending ICallDispatcherListener at
                    // once, whichever request it answers.
                    while (it.hasNext()) {
                        IBaseRspListener next = it.next();
                        if (next instanceof ICallDispatcherListener) {
                            ((ICallDispatcherListener) next).onSuccess(commonCallDcRsp);
                            it.remove();
                        }
                    }
                    break;
                case Common_CallDc_Req://电话调度
                    break;
                case Common_Login_Req:
                    break;
                case Common_Sos_Req:
                    break;
                ///以下是打电话消息///
                case Video_Call_Req:
                    // Call signalling is not delivered to listeners here. It is re-posted on the
                    // video channel, and requests and responses keep their own ids.
                    VideoCallReq videoCallReq = JSON.parseObject(base64Decode, VideoCallReq.class);
                    postToVideo(Video_Call_Req, videoCallReq);
                    break;
                case Voip_Call_Req:
                    VoipCallReq voipCallReq = JSON.parseObject(base64Decode, VoipCallReq.class);
                    postToVideo(Voip_Call_Req, voipCallReq);
                    break;
                case Video_Call_Rsp:
                    VideoCallRsp videoCallRsp = JSON.parseObject(base64Decode, VideoCallRsp.class);
                    postToVideo(Video_Call_Rsp, videoCallRsp);
                    break;
                case Voip_Call_Rsp:
                    VoipCallRsp voipCallRsp = JSON.parseObject(base64Decode, VoipCallRsp.class);
                    postToVideo(Voip_Call_Rsp, voipCallRsp);
                    break;
                case Video_Call_Ack:
                    VideoCallAck videoCallAck = JSON.parseObject(base64Decode, VideoCallAck.class);
                    // An ack becomes a Video_Call_Rsp with code 200 carrying the ack's call id and
                    // SDP, so the video side receives acks on its response path.
                    VideoCallRsp videoCallRsp1 = new VideoCallRsp();
                    videoCallRsp1.setnRetCode(200);
                    videoCallRsp1.setcCallID(videoCallAck.getcCallID());
                    videoCallRsp1.setcSdp(videoCallAck.getcSdp());
                    postToVideo(Video_Call_Rsp, videoCallRsp1);
                    break;
                case Voip_Call_Ack:
                    VoipCallAck voipCallAck = JSON.parseObject(base64Decode, VoipCallAck.class);
                    // The VoIP ack is handled the same way: code 200, call id and SDP, posted
                    // under Voip_Call_Rsp.
                    VoipCallRsp voipCallRsp1 = new VoipCallRsp();
                    voipCallRsp1.setnRetCode(200);
                    voipCallRsp1.setcCallID(voipCallAck.getcCallID());
                    voipCallRsp1.setcSdp(voipCallAck.getcSdp());
                    postToVideo(Voip_Call_Rsp, voipCallRsp1);
                    break;
                case Video_Call_Cancel:
                    VideoCallCancel videoCallCancel = JSON.parseObject(base64Decode, VideoCallCancel.class);

                    // A cancel maps to a response with code 487 that carries only the call id; no
                    // SDP is copied.
                    VideoCallRsp videoCallRsp2 = new VideoCallRsp();
                    videoCallRsp2.setnRetCode(487);
                    videoCallRsp2.setcCallID(videoCallCancel.getcCallID());
                    postToVideo(Video_Call_Rsp, videoCallRsp2);

                    break;

                case Voip_Call_Cancel:
                    VoipCallCancel voipCallCancel = JSON.parseObject(base64Decode, VoipCallCancel.class);
                    VoipCallRsp voipCallRsp2 = new VoipCallRsp();
                    voipCallRsp2.setnRetCode(487);
                    voipCallRsp2.setcCallID(voipCallCancel.getcCallID());
                    postToVideo(Voip_Call_Rsp, voipCallRsp2);

                    break;
                case Video_Call_Bye_Req:
                    VideoCallByeReq videoCallByeReq = JSON.parseObject(base64Decode, VideoCallByeReq.class);

                    // A bye request and a bye reply both map to code 650 with only the call id, so
                    // the posted response looks the same whichever side ended the call.
                    VideoCallRsp videoCallRsp3 = new VideoCallRsp();
                    videoCallRsp3.setnRetCode(650);
                    videoCallRsp3.setcCallID(videoCallByeReq.getcCallID());
                    postToVideo(Video_Call_Rsp, videoCallRsp3);

                    break;
                case Voip_Call_Bye_Req:
                    VoipCallByeReq voipCallByeReq = JSON.parseObject(base64Decode, VoipCallByeReq.class);
                    VoipCallRsp voipCallRsp3 = new VoipCallRsp();
                    voipCallRsp3.setnRetCode(650);
                    voipCallRsp3.setcCallID(voipCallByeReq.getcCallID());
                    postToVideo(Voip_Call_Rsp, voipCallRsp3);

                    break;
                case Video_Call_Bye_Rsp:
                    VideoCallByeRsp videoCallByeRsp = JSON.parseObject(base64Decode, VideoCallByeRsp.class);
                    VideoCallRsp videoCallRsp4 = new VideoCallRsp();
                    videoCallRsp4.setnRetCode(650);
                    videoCallRsp4.setcCallID(videoCallByeRsp.getcCallID());
                    postToVideo(Video_Call_Rsp, videoCallRsp4);
                    break;
                case Voip_Call_Bye_Rsp:
                    VoipCallByeRsp voipCallByeRsp = JSON.parseObject(base64Decode, VoipCallByeRsp.class);
                    VoipCallRsp voipCallRsp4 = new VoipCallRsp();
                    voipCallRsp4.setnRetCode(650);
                    voipCallRsp4.setcCallID(voipCallByeRsp.getcCallID());
                    postToVideo(Voip_Call_Rsp, voipCallRsp4);

                    break;
                case Video_Ipc_Ptz://云台
                    break;
                case Video_Query_CallMember_Req://查询基础指令
                    break;
                case Video_Query_CallMember_Rsp://查询基础指令回复
                    break;
                case Voip_Call_Transfer_Req://转接信令
                    break;
                case Voip_Call_Transfer_Rsp://转接信令回复
                    break;
                case Voip_Call_Hold_Req://保持信令
                    break;
                case Voip_Call_Hold_Rsp://保持信令回复
                    break;
                case Voip_Dispatch_Req://电话调度
                    break;
                case Voip_Dispatch_Notify://电话调度
                    break;
                case Voip_Conference_Ws_Notify://电话会议
                    VoipConferenceWsNotify voipConferenceWsNotify = JSON.parseObject(base64Decode, VoipConferenceWsNotify.class);
                    // Posted with the literal 814, which equals Voip_Conference_Ws_Notify.
                    postToVideo(814, voipConferenceWsNotify);
                    break;
                case Video_Call_Forward_Req://一呼多响
                    break;
                case Video_Call_Forward_Rsp://一呼多响回复
                    break;
                case Video_Control_Req://视频云台控制
                    // Video control requests are re-posted unchanged under their own id, while the
                    // Video_Ipc_Ptz id above is accepted and dropped.
                    VideoControlReq videoControlReq = JSON.parseObject(base64Decode, VideoControlReq.class);
                    postToVideo(Video_Control_Req, videoControlReq);
                    break;
                case Poc_CallRelease_Req://9
                    break;
                case Poc_SpeakApply_Req://5
                    break;
                case Poc_SpeakRelease_Req://6
                    break;
                case Poc_CallInsert_Req://14
                    break;
                case Poc_CallBreak_Req://15
                    break;
                case Poc_MediaMsg_Req://12
                    // An incoming media message. The id reads as a request, but here it arrives
                    // from the server and is flattened into a MsgEntity for the PoC callbacks.
                    MediaMsgReq mediaMsgReq = JSON.parseObject(base64Decode, MediaMsgReq.class);
                    StringBuilder userNum = new StringBuilder();
                    // Joins the user numbers with commas and no trailing separator, e.g. [1001,
                    // 1002] gives 1001,1002. A null or empty list leaves an empty string.
                    if (mediaMsgReq.getlUserNumList() != null && mediaMsgReq.getlUserNumList().size() != 0) {
                        for (int i = 0; i < mediaMsgReq.getlUserNumList().size(); i++) {
                            userNum.append(mediaMsgReq.getlUserNumList().get(i));
                            if (i != mediaMsgReq.getlUserNumList().size() - 1) {
                                userNum.append(",");
                            }
                        }
                    }
                    StringBuilder groupNum = new StringBuilder();
                    // Group numbers are joined the same way into a second comma-separated string.
                    if (mediaMsgReq.getlGroupNumList() != null && mediaMsgReq.getlGroupNumList().size() != 0) {
                        for (int i = 0; i < mediaMsgReq.getlGroupNumList().size(); i++) {
                            groupNum.append(mediaMsgReq.getlGroupNumList().get(i));
                            if (i != mediaMsgReq.getlGroupNumList().size() - 1) {
                                groupNum.append(",");
                            }
                        }
                    }
                    String cCalledNum;
                    // Called types 0 and 2 take the called user number; every other type takes the
                    // called group number.
                    if (mediaMsgReq.getnCalledType() == 0 || mediaMsgReq.getnCalledType() == 2) {
                        cCalledNum = mediaMsgReq.getcCalledUserNum();
                    } else {
                        cCalledNum = mediaMsgReq.getcCalledGroupNum();
                    }

                    // Arguments are positional in the MsgEntity constructor, so adding or
                    // reordering a field means matching its parameter list exactly.
                    MsgEntity msgEntity = new MsgEntity(mediaMsgReq.getcMsgIndex(), mediaMsgReq.getnCallingUserType()
                            , mediaMsgReq.getnCallingUserID(), mediaMsgReq.getcCallingUserNum(), mediaMsgReq.getcCallingUserName(),
                            mediaMsgReq.getcCallingNickname(), mediaMsgReq.getnCalledType(), mediaMsgReq.getnCalledGroupID(), cCalledNum,
                            mediaMsgReq.getcCalledGroupName(), mediaMsgReq.getcTempGroupID(), userNum.toString(), "", groupNum.toString(),
                            mediaMsgReq.getnMsgType(), mediaMsgReq.getcMsgContent(), mediaMsgReq.getcDescription(), mediaMsgReq.getcMsgAttach(),
                            mediaMsgReq.getnDuration(), mediaMsgReq.getnLatitudeType(), mediaMsgReq.getnLatitude(), mediaMsgReq.getnLatitudeType(),
                            mediaMsgReq.getnLongitude());
                    // Every PoC callback receives the same MsgEntity instance.
                    for (int i = 0; i < mListenerList.size(); i++) {
                        mListenerList.get(i).InComingMsg(msgEntity);
                    }
                    break;
                case Poc_QueryCallMember_Req://16
                    break;
                case Common_HeartBeat_Req://999
                    break;

            }
        } catch (Exception e) {
            // Any parse or callback exception ends handling of the frame: it is printed and
            // swallowed, listeners later in the list for that case are not called, and the frame
            // is not processed again.
            e.printStackTrace();
        }

    }

    /**
     * Subscribes to incoming-call objects from the POC side. Until this runs, bundles on
     * MAGIC_POC_TO_CALL are not handled by this class.
     */
    public static void init() {
        initPoc2Call();
    }


    private static void initPoc2Call() {
        MagicMessenger.subscribe("MAGIC_POC_TO_CALL", new MessageCallback() {
            @Override
            public void onMsgCallBack(Bundle bundle) {
                // The bundle's data is checked by type: a VideoCallReq goes to inComingVideoCall,
                // a VoipCallReq goes to inComingVoipCall, and anything else is ignored. The
                // session callback is fetched from VideoCfgManager each time a bundle is
                // delivered, not once at subscription.
                Object data = bundle.get("data");
                if (data instanceof VideoCallReq) {
                    VideoCfgManager.getInstance().getiCallSessionCallBack().inComingVideoCall((VideoCallReq) data);
                } else if (data instanceof VoipCallReq) {
                    VideoCfgManager.getInstance().getiCallSessionCallBack().inComingVoipCall((VoipCallReq) data);
                }
            }
        });
    }

    /**
     * Id-to-name table used for the msg field of outgoing frames. It holds request ids and some
     * reply ids, such as Common_Login_Rsp and Poc_CalledSearch_Rsp. SparseArray.get returns null
     * for ids with no entry.
     */
    private static SparseArray<String> maps = new SparseArray<String>();

    static {
        // Static initializers run in textual order, so this block fills the table at class load,
        // right after the field above is created and before any send can use it.
        maps.put(Common_Login_Rsp, "Common_Login_Rsp");
        maps.put(Common_Login_Req, "Common_Login_Req");
        maps.put(Common_Logout_Req, "Common_Logout_Req");
        maps.put(Common_HeartBeat_Req, "Common_HeartBeat_Req");

        maps.put(Poc_MonitorGroup_Req, "Poc_MonitorGroup_Req");
        maps.put(Poc_CallApply_Req, "Poc_CallApply_Req");
        maps.put(Poc_CallRelease_Req, "Poc_CallRelease_Req");
        maps.put(Poc_CalledSearch_Req, "Poc_CalledSearch_Req");
        maps.put(Poc_CalledRelease_Req, "Poc_CalledRelease_Req");
        maps.put(Poc_SpeakApply_Req, "Poc_SpeakApply_Req");
        maps.put(Poc_SpeakRelease_Req, "Poc_SpeakRelease_Req");
        maps.put(Poc_CallInsert_Req, "Poc_CallInsert_Req");
        maps.put(Poc_CallBreak_Req, "Poc_CallBreak_Req");
        maps.put(Poc_MediaMsg_Req, "Poc_MediaMsg_Req");
        maps.put(Poc_QueryCallMember_Req, "Poc_QueryCallMember_Req");
        maps.put(Common_QueryScanGroups_Req, "Common_QueryScanGroups_Req");
        maps.put(Poc_CalledSearch_Rsp, "Poc_CalledSearch_Rsp");
        maps.put(Common_CallDc_Req, "Common_CallDc_Req");
        maps.put(Common_Sos_Req, "Common_Sos_Req");
        maps.put(Common_SendServerMsg_Req, "Common_SendServerMsg_Req");
        ///以下是打电话消息///
        maps.put(Video_Call_Req, "Video_Call_Req");
        maps.put(Video_Call_Rsp, "Video_Call_Rsp");
        maps.put(Video_Call_Ack, "Video_Call_Ack");
        maps.put(Video_Call_Cancel, "Video_Call_Cancel");
        maps.put(Video_Call_Bye_Req, "Video_Call_Bye_Req");
        maps.put(Video_Call_Bye_Rsp, "Video_Call_Bye_Rsp");
        maps.put(Voip_Call_Req, "Voip_Call_Req");
        maps.put(Voip_Call_Rsp, "Voip_Call_Rsp");
        maps.put(Voip_Call_Ack, "Voip_Call_Ack");
        maps.put(Voip_Call_Cancel, "Voip_Call_Cancel");
        maps.put(Voip_Call_Bye_Req, "Voip_Call_Bye_Req");
        maps.put(Voip_Call_Bye_Rsp, "Voip_Call_Bye_Rsp");
        maps.put(Voip_Call_Transfer_Req, "Voip_Call_Transfer_Req");
        maps.put(Voip_Call_Transfer_Rsp, "Voip_Call_Transfer_Rsp");
        maps.put(Voip_Call_Hold_Req, "Voip_Call_Hold_Req");
        maps.put(Voip_Call_Hold_Rsp, "Voip_Call_Hold_Rsp");
        maps.put(Voip_Dispatch_Req, "Voip_Dispatch_Req");
        maps.put(Voip_Dispatch_Rsp, "Voip_Dispatch_Rsp");
        maps.put(Voip_Dispatch_Notify, "Voip_Dispatch_Notify");
        maps.put(Voip_Conference_Ws_Notify, "Voip_Conference_Ws_Notify");
    }

    /**
     * Returns the live table, not a copy, so entries a caller puts into it change the msg names
     * that packetAndSend sends.
     */
    public static SparseArray<String> getMap() {
        return maps;
    }
}
