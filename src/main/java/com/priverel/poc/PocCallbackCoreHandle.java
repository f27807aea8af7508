/*
 * Handles POC server events by driving AudioWrapper recording and playback and forwarding each
 * event to MessengerUtil.mListenerList from index 1 onward; index 0 is always skipped. It shares
 * static state with other classes: PocCfgManager.POC_NET, PocCfgManager.callState and
 * AudioPlayer.callIDList. When a stream is still playing, listener notification and the next
 * listen are deferred to an AudioPlayer.OnStopListener. A TCP connect starts the heartbeat alarm,
 * and any other connect code stops all media and cancels it.
 */
package com.priverel.poc;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.priverel.RtcManager;
import com.priverel.poc.manager.PocCfgManager;
import com.priverel.poc.manager.SettingManager;
import com.priverel.service.CallSessionService;
import com.priverel.utils.AlarmManagerUtil;
import com.priverel.utils.LogUtils;
import com.priverel.utils.MessengerUtil;
import com.priverel.utils.ShareUtils;
import com.priverel.websocket.request.CalledReleaseReq;
import com.priverel.websocket.request.CalledSearchReq;
import com.priverel.websocket.response.KickOffNotify;
import com.priverel.websocket.response.ServerMsgNotify;
import com.priverel.websocket.response.ServerStatusNotify;
import com.priverel.websocket.response.SpeakApplyNotify;
import com.priverel.websocket.response.SpeakReleaseNotify;
import com.normetix.audio.AudioWrapper;
import com.normetix.audio.receiver.AudioPlayer;
import com.normetix.message.MsgEntity;

public class PocCallbackCoreHandle extends PocCallbackHandle {
    private final static String TAG = "PocCallbackCoreHandle";

    @Override
    public void TalkNotifyCallback(SpeakReleaseNotify speakReleaseNotify) {
        int callID = speakReleaseNotify.getnCallID();
        int releaseType = speakReleaseNotify.getnForceRelease();
        Log.d(TAG, "TalkNotifyCallback code=" + speakReleaseNotify.getCode() + " type" + speakReleaseNotify.getnForceRelease() + " callid " + speakReleaseNotify.getnCallID());
        LogUtils.i("TalkNotifyCallback " + speakReleaseNotify.getCode() + " type" + speakReleaseNotify.getnForceRelease() + " callid " + speakReleaseNotify.getnCallID());

        // Code 202 with release type 4 or 2 removes the first entry equal to the call ID; break
        // ensures at most one entry is removed.
        if (speakReleaseNotify.getCode() == 202 && (releaseType == 4 || releaseType == 2)) {
            for (int i = 0; i < AudioPlayer.callIDList.size(); i++) {
                if (speakReleaseNotify.getnCallID() == AudioPlayer.callIDList.get(i)) {
                    AudioPlayer.callIDList.remove(i);
                    break;
                }
            }
        }
        Log.d(TAG, "TalkNotifyCallback isPlaying=" + AudioWrapper.getInstance().isPlaying(callID));
        //语音在播放
        if (AudioWrapper.getInstance().isPlaying(callID)) {
            LogUtils.e("MSG_TALKRELEASE_NOTIFY stop playing ");
            // Type 2 notifies listeners at once; any other type defers notification to a stop
            // listener. Both paths then reach stopListen below.
            if (speakReleaseNotify.getnForceRelease() == 2) {//抢话才中断语音
                for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                    MessengerUtil.mListenerList.get(i).TalkNotifyCallback(speakReleaseNotify);
                }
            } else {
                // Registered before the stopListen call below. On stop, it returns without
                // notifying if recording is active; otherwise it notifies listeners, clears subId
                // and stops listening on the call.
                AudioWrapper.getInstance().getAudioPlayer(callID).setOnStopListener(new AudioPlayer.OnStopListener() {
                    @Override
                    public void onStop() {
                        if (AudioWrapper.getInstance().isRecording()) {
                            return;
                        }
                        Log.d(TAG, "TalkReleaseNotify on UI");
                        for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                            MessengerUtil.mListenerList.get(i).TalkNotifyCallback(speakReleaseNotify);
                        }
                        // A subId of 0 tells TalkGrantNotifyCallback that no earlier playback
                        // needs to finish before the next speaker is handled.
                        AudioWrapper.getInstance().getAudioPlayerEntity(callID).setSubId(0);

                        AudioWrapper.getInstance().stopListen(callID);
                    }
                });
            }
            AudioWrapper.getInstance().stopListen(callID);
        } else {
            //没有在语音的就直接更新ui
            for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                MessengerUtil.mListenerList.get(i).TalkNotifyCallback(speakReleaseNotify);
            }
        }
        //如果本地正在录音，判断录音权限,被抢
        if (releaseType != 4 && releaseType != 0 && AudioWrapper.getInstance().isRecording()){
            LogUtils.e("MSG_TALKRELEASE_NOTIFY stop recording");
            AudioWrapper.getInstance().stopRecord();
        }
    }

    @Override
    public void TalkGrantNotifyCallback(SpeakApplyNotify speakApplyNotify) {
        Log.d(TAG, "TalkGrantNotifyCallback callId=" + speakApplyNotify.getnCallID() + " callingUserId=" + speakApplyNotify.getnCallingUserID() + " preUserId=" + AudioWrapper.getInstance().getAudioPlayerEntity(speakApplyNotify.getnCallID()).getSubId());
        // A grant to the local user number starts recording on that call; a grant to anyone else
        // leads to listening instead.
        if (speakApplyNotify.getcCallingUserNum().equals(ShareUtils.getUserNumber())) {
            AudioWrapper.getInstance().startRecord(speakApplyNotify.getnCallID());
            for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                MessengerUtil.mListenerList.get(i).TalkGrantNotifyCallback(speakApplyNotify);
            }
        } else {
            // A nonzero subId defers notification and startListen for the new speaker until the
            // current player stops; with 0 both happen at once.
            if (AudioWrapper.getInstance().getAudioPlayerEntity(speakApplyNotify.getnCallID()).getSubId() != 0) {
                AudioWrapper.getInstance().getAudioPlayer(speakApplyNotify.getnCallID()).setOnStopListener(new AudioPlayer.OnStopListener() {
                    @Override
                    public void onStop() {
                        for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                            MessengerUtil.mListenerList.get(i).TalkGrantNotifyCallback(speakApplyNotify);
                        }
                        AudioWrapper.getInstance().startListen(speakApplyNotify.getnCallID(), speakApplyNotify.getnCallingUserID());
                    }
                });
            } else {
                Log.d(TAG, "TalkGrantNotifyCallback on UI");
                for (int i = 1; i < MessengerUtil.mListenerList.size(); i++) {
                    MessengerUtil.mListenerList.get(i).TalkGrantNotifyCallback(speakApplyNotify);
                }
                AudioWrapper.getInstance().startListen(speakApplyNotify.getnCallID(), speakApplyNotify.getnCallingUserID());
            }
        }
    }

    @Override
    public void TcpConnectCallBack(final int code) {//1:连接建立成功
        // Every code is stored, not only 1, so POC_NET also reflects failure codes.
        PocCfgManager.POC_NET = code;
        if (code == 1) {
            // Schedules the first heartbeat alarm; AlarmBroadcast re-arms it on every tick after
            // that.
            RtcManager.mContext.startService(new Intent(RtcManager.mContext, CallSessionService.class));
            //开启定时发送心跳
            AlarmManagerUtil.sendAlarmBroadcast(RtcManager.mContext, 1, AlarmManager.ELAPSED_REALTIME_WAKEUP
                    , SystemClock.elapsedRealtime() + SettingManager.getInstance().getHeartInterval(), "action_alarm_tcp");
        } else {
            // Recording is stopped only when active, all playback stops, and the alarm is
            // cancelled with the same request code and action it was scheduled with.
            if (AudioWrapper.getInstance().isRecording()) {
                AudioWrapper.getInstance().stopRecord();
            }
            AudioWrapper.getInstance().stopAllListen();
            //取消定时发送心跳
            AlarmManagerUtil.cancelAlarmBroadcast(RtcManager.mContext, 1, "action_alarm_tcp");
        }
    }

    @Override
    public void IncomingPocCall(CalledSearchReq calledSearchReq) {
        // callState 0 means idle. Another incoming call while it is 1 or 2 is ignored until
        // OnCallReleaseNotify resets it to 0.
        if(PocCfgManager.callState != 0){return;}
        PocCfgManager.callState = 1;
        RtcManager.getPocManager().calledSearch(calledSearchReq.getnCallID(), calledSearchReq.getnCallMode(), 0);
        PocCfgManager.callState = 2;
    }

    /**
     * These notifications get no handling here.
     */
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

    @Override
    public void ServerStatusNotify(ServerStatusNotify serverStatusNotify) {
        // Only the service named "Poc" updates POC_NET, overwriting whatever TcpConnectCallBack
        // last stored.
        if("Poc".equals(serverStatusNotify.getcServiceName())){
            PocCfgManager.POC_NET = serverStatusNotify.getnServiceStatus();
        }
    }

    @Override
    public void PocCallDCCallback(int i, String[] strings) {

    }

    @Override
    public void OnCallReleaseNotify(CalledReleaseReq calledReleaseReq) {
        // Resetting to 0 lets IncomingPocCall accept the next call. Recording stops whatever the
        // call ID, but playback stops only for the released call.
        PocCfgManager.callState = 0;
        if (AudioWrapper.getInstance().isRecording()) {
            AudioWrapper.getInstance().stopRecord();
        }
        if(AudioWrapper.getInstance().isPlaying(calledReleaseReq.getnCallID())){
            AudioWrapper.getInstance().stopListen(calledReleaseReq.getnCallID());
        }
    }

    @Override
    public void OnCallBreakNotify(int i) {

    }
}
