/*
 * Singleton that turns client operations (login, group monitoring, speaking, calls, dispatch,
 * media messages, alarms) into request objects and hands each to MessengerUtil.packetAndSend with
 * a numeric message code and an optional response listener. Login has to come first. It registers
 * the response listener, makes sure a default PocCallbackCoreHandle is in
 * MessengerUtil.mListenerList, sets the WebSocketManager login and logout flags, and opens the
 * socket with the login request. All listener lists are static in MessengerUtil, so unRegisterAll
 * and logout affect every caller. GPS reports skip the socket and go over UDP or into
 * Constant.mLocationlist.
 */
package com.priverel.poc.manager;

import android.os.Build;
import android.text.TextUtils;

import com.priverel.RtcManager;
import com.priverel.poc.PocCallbackCoreHandle;
import com.priverel.poc.PocCallbackHandle;
import com.priverel.poc.bean.GpsNotifyBean;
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
import com.priverel.utils.Constant;
import com.priverel.utils.GetSystemInfoUtil;
import com.priverel.utils.MD5Utils;
import com.priverel.utils.MessengerUtil;
import com.priverel.utils.ShareUtils;
import com.priverel.utils.UdpReqUtil;
import com.priverel.video.manager.VideoCfgManager;
import com.priverel.websocket.manager.WebSocketManager;
import com.priverel.websocket.request.CallApplyReq;
import com.priverel.websocket.request.CallBreakReq;
import com.priverel.websocket.request.CallInsertReq;
import com.priverel.websocket.request.CallReleaseReq;
import com.priverel.websocket.request.CommonCallDcReq;
import com.priverel.websocket.request.CommonSendServerMsgReq;
import com.priverel.websocket.request.CommonSosReq;
import com.priverel.websocket.request.LoginReq;
import com.priverel.websocket.request.LogoutReq;
import com.priverel.websocket.request.MediaMsgReq;
import com.priverel.websocket.request.MonitorGroupReq;
import com.priverel.websocket.request.QueryGroupListReq;
import com.priverel.websocket.request.SendHeartBeatReq;
import com.priverel.websocket.request.SpeakApplyReq;
import com.priverel.websocket.request.SpeakReleaseReq;
import com.priverel.websocket.response.CalledReleaseRsp;
import com.priverel.websocket.response.CalledSearchRsp;
import com.priverel.websocket.response.CommonCallDcRsp;
import com.normetix.audio.AudioWrapper;

import java.util.List;

/**
 * @Description: poc管理类
 */
public class PocCfgManager {
    // 网络状态
    public static final int POC_NET_OFF = 0;
    /**
     * POC_NET_OFF and POC_NET_ON are the values of POC_NET. Nothing in this class writes POC_NET,
     * so getPocNetStatus returns its starting value of ON unless other code changes it.
     */
    public static final int POC_NET_ON = 1;
    /**
     * FREE, CALING and INCALLING are the values of callState, which starts at 0 (FREE) because it
     * is an uninitialised static int.
     */
    public static final int FREE = 0;
    public static final int CALING = 1;
    public static final int INCALLING = 2;
    /**
     * volatile is needed so the double-checked locking in getInstance publishes a fully
     * constructed object. unRegisterAll resets this to null, so the next getInstance builds a new
     * instance and runs MessengerUtil.init again.
     */
    private static volatile PocCfgManager pocCfgManager;
    public static int POC_NET = 1;
    public static int callState;
    public static int CONNECTION_TIME_OUT = 1;
    /**
     * Holds the last dispatch request so hangupCallDispatcher can resend it. It stays null until
     * callDispatcher runs for the first time.
     */
    CommonCallDcReq commonCallDcReq;

    /**
     * Goes into MessengerUtil's static list. Registering before login means login will not add its
     * default PocCallbackCoreHandle, because it only does that when the list is empty.
     */
    public void register(PocCallbackHandle pocCallbackListener) {
        // 注册事件
        MessengerUtil.mListenerList.add(pocCallbackListener);

    }

    public void unRegister(PocCallbackHandle pocCallbackListener) {
        // 注销事件
        MessengerUtil.mListenerList.remove(pocCallbackListener);
    }

    /**
     * Clears both shared listener lists and drops the singleton. The next login reinstalls the
     * default core handler, and the next getInstance reinitialises MessengerUtil.
     */
    public static void unRegisterAll() {
        pocCfgManager = null;
        MessengerUtil.mListenerList.clear();
        MessengerUtil.baseRspListenerList.clear();
    }

    /**
     * 单例
     */
    public static PocCfgManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each constructing an instance.
        if (pocCfgManager == null) {
            synchronized (PocCfgManager.class) {
                if (pocCfgManager == null) {
                    pocCfgManager = new PocCfgManager();
                }
            }
        }
        return pocCfgManager;
    }

    private PocCfgManager() {

        // Runs once per constructed instance, which includes every rebuild after unRegisterAll.
        MessengerUtil.init();
    }

    /**
     * 登录
     */
    public void login(String serverIp, String usr, String psd, ILoginRspListener listener) {
        // Only serverIp is validated. An empty usr or psd still goes into the request.
        if (TextUtils.isEmpty(serverIp)) {
            throw new IllegalArgumentException("ip is null");
        }
        // The password is hashed, a fixed salt string is appended, and the result is hashed again.
        // Only this digest, never the plain password, goes into LoginReq.
        String enp = MD5Utils.encode(MD5Utils.encode(psd) + "YOUR_PASSWORD_SALT");
        // The user number is saved under "number" before connecting, so it stays stored even if
        // the login later fails.
        ShareUtils.put(RtcManager.mContext, "number", usr);


        // This overload sends empty strings for IMEI and ICCID. The last argument is fixed at 1.
        LoginReq loginReq = new LoginReq(usr, "", enp, "", Build.MANUFACTURER, Build.MODEL, 1);
        // Appended, not replaced, so each login call adds one more response listener.
        MessengerUtil.baseRspListenerList.add(listener);
        if (MessengerUtil.mListenerList.size() == 0) {
            MessengerUtil.mListenerList.add(new PocCallbackCoreHandle());
        }
        // Both flags are set before connect, so they are already in place when the socket opens.
        WebSocketManager.getInstance().setLogin(true);
        WebSocketManager.getInstance().setLogout(false);

        WebSocketManager.getInstance().connect("ws://" + serverIp + "/ws", loginReq);
    }

    /**
     * Same flow as the four-argument login, but sends the given imei and the device ICCID read
     * through GetSystemInfoUtil.
     */
    public void login(String serverIp, String usr, String psd, String imei, int imeiVerify, ILoginRspListener listener) {

        if (TextUtils.isEmpty(serverIp)) {
            throw new IllegalArgumentException("ip is null");
        }

        String enp = MD5Utils.encode(MD5Utils.encode(psd) + "YOUR_PASSWORD_SALT");
        ShareUtils.put(RtcManager.mContext, "number", usr);

        LoginReq loginReq = new LoginReq(usr, imei, enp, GetSystemInfoUtil.getICCID(RtcManager.mContext), Build.MANUFACTURER, Build.MODEL, 1);
        MessengerUtil.baseRspListenerList.add(listener);
        if (MessengerUtil.mListenerList.size() == 0) {
            MessengerUtil.mListenerList.add(new PocCallbackCoreHandle());
        }
        WebSocketManager.getInstance().setLogin(true);
        WebSocketManager.getInstance().setLogout(false);

        WebSocketManager.getInstance().connect("ws://" + serverIp + "/ws", loginReq);
    }

    /**
     * Unlike login, this does not check serverIp for empty, and it opens the socket with
     * connectNewServer instead of connect.
     */
    public void loginNewServer(String serverIp, String usr, String psd, String imei, int imeiVerify, ILoginRspListener listener) {
        String enp = MD5Utils.encode(MD5Utils.encode(psd) + "YOUR_PASSWORD_SALT");
        ShareUtils.put(RtcManager.mContext, "number", usr);

        LoginReq loginReq = new LoginReq(usr, imei, enp, GetSystemInfoUtil.getICCID(RtcManager.mContext), Build.MANUFACTURER, Build.MODEL, 1);
        MessengerUtil.baseRspListenerList.add(listener);
        if (MessengerUtil.mListenerList.size() == 0) {
            MessengerUtil.mListenerList.add(new PocCallbackCoreHandle());
        }
        WebSocketManager.getInstance().setLogin(true);
        WebSocketManager.getInstance().setLogout(false);

        WebSocketManager.getInstance().connectNewServer("ws://" + serverIp + "/ws", loginReq);
    }


    /**
     * 注销
     */
    public void logout(ILogoutRspListener listener) {
        // The logout flag is set before the request is queued with code 2.
        WebSocketManager.getInstance().setLogout(true);
        MessengerUtil.packetAndSend(new LogoutReq(), 2, listener);
        // Event listeners are cleared right after queuing, not when the response arrives.
        // baseRspListenerList is left as it is.
        MessengerUtil.mListenerList.clear();
    }

    /**
     * 心跳
     */
    public void sendHeartBeat(int battery, int netFlow, ISendHeartBeatListener listener) {
        // Declared final so the anonymous signal callback can fill it in and send it.
        final SendHeartBeatReq sendHeartBeatReq = new SendHeartBeatReq();
        sendHeartBeatReq.setnBattery(battery);
        sendHeartBeatReq.setnNetflow(netFlow);
        sendHeartBeatReq.setcNetworkType(GetSystemInfoUtil.getNetWorkType(RtcManager.mContext));
        // Nothing is sent until getMobileNetworkSignal reports. The same request object is filled
        // and sent with code 999 on every report the callback receives.
        GetSystemInfoUtil.getMobileNetworkSignal(RtcManager.mContext, new GetSystemInfoUtil.NetworkSignalListener() {
            @Override
            public void onSignalStrengthsChanged(String signalStrength) {
                sendHeartBeatReq.setcSignalIntensity(signalStrength);
                MessengerUtil.packetAndSend(sendHeartBeatReq, 999, listener);

            }
        });

    }

    /**
     * 监听群组
     */
    public void monitorGroup(String usr, int addRemove, int nonIndividualSign, IMonitorGroupListener listener) {
        // An empty usr returns without sending anything and without calling the listener.
        if (TextUtils.isEmpty(usr)) {
            return;
        }
        // usr must be numeric, or Integer.parseInt throws before any request is sent. Playback for
        // that number is stopped before the monitor change is requested.
        if (AudioWrapper.getInstance().isPlaying(Integer.parseInt(usr))) {// 正在播放则先停止
            AudioWrapper.getInstance().stopListen(Integer.parseInt(usr));
        }
        MessengerUtil.packetAndSend(new MonitorGroupReq(usr, addRemove, nonIndividualSign), 4, listener);

    }

    /**
     * 说话申请
     */
    public void speakApply(int callId, ISpeakApplyListener listener) {
        // Code 5. No local audio state is changed here.
        MessengerUtil.packetAndSend(new SpeakApplyReq(callId), 5, listener);
    }

    /**
     * 说话释放
     */
    public void speakRelease(int callId, ISpeakReleaseListener listener) {
        // Local recording is stopped before the release request is sent, and the request is sent
        // whether or not recording was active.
        if (AudioWrapper.getInstance().isRecording()) {
            AudioWrapper.getInstance().stopRecord();
        }
        MessengerUtil.packetAndSend(new SpeakReleaseReq(callId), 6, listener);
    }

    /**
     * 呼叫申请
     * 起呼
     *
     * @param requestId     请求ID
     * @param callSign      呼叫方式
     * @param lUserNumList  用户号码列表
     * @param lGroupNumList 群组号码列表
     */
    public void callApply(int requestId, int callSign, List<String> lUserNumList, List<String> lGroupNumList, ICallApplyListener listener) {
        // Code 8. The lists are passed through as given, without copying or checking.
        MessengerUtil.packetAndSend(new CallApplyReq(requestId, callSign, lUserNumList, lGroupNumList), 8, listener);

    }


    /**
     * 呼叫释放
     *
     * @param nCallID        呼叫ID
     * @param nOperationType 操作类型
     */
    public void callRelease(int nCallID, int nOperationType, ICallReleaseListener listener) {
        MessengerUtil.packetAndSend(new CallReleaseReq(nCallID, nOperationType), 9, listener);
    }

    /**
     * 被呼释放
     *
     * @param nCallID  呼叫ID
     * @param nRetCode 释放原因
     */
    public void calledRelease(int nCallID, int nRetCode) {
        // Sends a response object with code 305 and no listener, answering a release of a call
        // this client received.
        MessengerUtil.packetAndSend(new CalledReleaseRsp(nCallID, nRetCode), 305, null);
    }

    /**
     * 被呼搜索
     *
     * @param nCallID   呼叫ID
     * @param nCallMode 呼叫方式
     * @param nRetCode  返回码
     */
    public void calledSearch(int nCallID, int nCallMode, int nRetCode) {
        // Answers a called-search with a response object, code 304, and no listener.
        MessengerUtil.packetAndSend(new CalledSearchRsp(nCallID, nCallMode, nRetCode), 304, null);
    }

    /**
     * 呼叫插入
     *
     * @param nCallID          呼叫ID
     * @param cCalledUserNum   被叫用户号码
     */
    public void callInsert(int nCallID, String cCalledUserNum, ICallInsertListener listener) {
        // Code 14.
        MessengerUtil.packetAndSend(new CallInsertReq(nCallID, cCalledUserNum), 14, listener);
    }

    /**
     * 呼叫打断
     *
     * @param nCallID          呼叫ID
     * @param cCalledUserNum   被叫用户号码
     */
    public void callBreak(int nCallID, String cCalledUserNum, ICallBreakListener listener) {
        // Code 15.
        MessengerUtil.packetAndSend(new CallBreakReq(nCallID, cCalledUserNum), 15, listener);
    }

    /**
     * 多媒体消息
     *
     * @param cMsgIndex     消息索引
     * @param nCallingType  主呼类型
     * @param nCalledType   被呼类型
     * @param lUserNumList  被呼用户的号码列表
     * @param lGroupNumList 被呼组的号码列表
     */
    public void sendMediaMsg(String cMsgIndex, int nMsgType, int nCallingUserID, String cCallingUserNum, String cCallingUserName, int nCallingType, String cInfo, int nCalledType, String cCalledUserNum, String cCalledGroupNum, List<String> lUserNumList, List<String> lGroupNumList, String cTempGroupID, String cMsgContent, String cMsgAttach, String cDescription, int nLongitudeType, int nLongitude, int nLatitude, int nLatitudeType, int nDuration, ISendMediaMsgListener listener) {
        // The last two MediaMsgReq arguments are fixed at 0 and the empty string. Everything else
        // is passed through unchanged with code 12.
        MessengerUtil.packetAndSend(new MediaMsgReq(cMsgIndex, nMsgType, nCallingUserID, cCallingUserNum, cCallingUserName, nCallingType, cInfo, nCalledType, cCalledUserNum, cCalledGroupNum, lUserNumList, lGroupNumList, cTempGroupID, cMsgContent, cMsgAttach, cDescription, nLongitudeType, nLongitude, nLatitude, nLatitudeType, nDuration, 0, ""), 12, listener);
    }

    /**
     * 多媒体消息
     */
    public void sendMediaMsg(MediaMsgReq mediaMsgReq, ISendMediaMsgListener listener) {
        // Sends a caller-built request unchanged with code 12.
        MessengerUtil.packetAndSend(mediaMsgReq, 12, listener);
    }

    /**
     * 获取群组列表
     */
    public void queryGroupList(IQueryGroupListener listener) {
        MessengerUtil.packetAndSend(new QueryGroupListReq(), 3, listener);
    }

    /**
     * 调度台
     */
    public void callDispatcher(int nDispatchMode, int nCallMode, String cCalledUserNum, int nOperationType, ICallDispatcherListener listener) {

        // The assignment inside the argument stores the request before it is sent, so
        // hangupCallDispatcher can reuse it. On success, the returned user number list is pushed
        // to VideoCfgManager before the caller's listener runs. The caller's listener must not be
        // null, because both callbacks call it directly.
        MessengerUtil.packetAndSend(commonCallDcReq = new CommonCallDcReq(nDispatchMode, nCallMode, cCalledUserNum, nOperationType), 603, new ICallDispatcherListener() {
            @Override
            public void onSuccess(CommonCallDcRsp commonCallDcRsp) {
                VideoCfgManager.getInstance().setDcCalls(commonCallDcRsp.getlUserNumList());
                listener.onSuccess(commonCallDcRsp);
            }

            @Override
            public void onFailure(String errMsg) {
                listener.onFailure(errMsg);
            }
        });
    }

    public void hangupCallDispatcher(String num) {
        // Does nothing if callDispatcher has never run. Otherwise it changes the stored request in
        // place to operation type 0 with the new number, so those values stay in it for later
        // calls. On success the dispatcher call list in VideoCfgManager is emptied, and a failure
        // is ignored.
        if (commonCallDcReq != null) {
            commonCallDcReq.setnOperationType(0);
            commonCallDcReq.setcCalledUserNum(num);
            MessengerUtil.packetAndSend(commonCallDcReq, 603, new ICallDispatcherListener() {
                @Override
                public void onSuccess(CommonCallDcRsp commonCallDcRsp) {
                    VideoCfgManager.getInstance().setDcCalls(new String[0]);
                }

                @Override
                public void onFailure(String errMsg) {

                }
            });
        }
    }

    /**
     * 紧急报警
     */
    public void sos(String cCalledGroupNum) {
        // Code 605 with no listener, so the result is never reported back.
        MessengerUtil.packetAndSend(new CommonSosReq(cCalledGroupNum), 605, null);
    }

    /**
     * 专网服务器消息通告
     */
    public void sendServerMsg(int nOperationType, long nNoticeID, String cNotifyMsg) {
        // Code 601 with no listener.
        MessengerUtil.packetAndSend(new CommonSendServerMsgReq(nOperationType, nNoticeID, cNotifyMsg), 601, null);
    }

    /**
     * 上报GPS
     */
    public void gpsNotify(GpsNotifyBean bean, int gpsReportType) {

        // Keeps only the last 90 characters of a long address. For example, a 120-character
        // address becomes substring(30). The caller's bean is modified, and a null address throws
        // here.
        if (bean.getAddress().length() > 90) {
            bean.setAddress(bean.getAddress().substring(bean.getAddress().length() - 90));
        }
        // 0-通过UDP上报 1-加入位置列表
        if (gpsReportType == 0) {
            UdpReqUtil.gpsNotify(bean);
        } else if (gpsReportType == 1) {
            // Goes into the shared static list instead of being sent now.
            Constant.mLocationlist.add(bean);
        }


    }

    public int getPocNetStatus() {
        return POC_NET;
    }
}
