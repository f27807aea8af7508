/*
 * Handles the heartbeat alarm. Each time it fires, it reads battery percent and the app's traffic,
 * sends a heartbeat, and, once the server answers with success, uploads the queued GPS fixes over
 * UDP. It then restarts CallSessionService and re-arms the same alarm one heartbeat interval
 * ahead. The loop continues until the alarm is cancelled.
 */
package com.priverel.broadcast;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.priverel.RtcManager;
import com.priverel.poc.bean.FlowInfo;
import com.priverel.poc.bean.GpsNotifyBean;
import com.priverel.poc.listener.ISendHeartBeatListener;
import com.priverel.poc.manager.SettingManager;
import com.priverel.service.CallSessionService;
import com.priverel.utils.AlarmManagerUtil;
import com.priverel.utils.Constant;
import com.priverel.utils.GetSystemInfoUtil;
import com.priverel.utils.LogUtils;
import com.priverel.utils.UdpReqUtil;
import com.priverel.websocket.response.SendHeartBeatRsp;

/**
 * @description 定时发心跳
 */
public class AlarmBroadcast extends BroadcastReceiver {

    /**
     * Fetched once from RtcManager.mContext and cached for later calls on this receiver instance.
     */
    BatteryManager batteryManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // quantity stays 0 and info stays null when RtcManager.mContext is null or no
        // BatteryManager is available.
        int quantity = 0;
        //获取电量
        FlowInfo info = null;
        if (RtcManager.mContext != null) {
            if (batteryManager == null) {
                batteryManager = (BatteryManager) RtcManager.mContext.getSystemService(Context.BATTERY_SERVICE);
            }
            if (batteryManager != null) {
                quantity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                //获取流量
                info = GetSystemInfoUtil.getAppFlowInfo(RtcManager.mContext.getPackageName(), RtcManager.mContext);
                LogUtils.d("up" + info.getUpKb() + " down" + info.getDownKb());
            }
        }

        // Fallback so the heartbeat still goes out, using the traffic values of a fresh FlowInfo.
        if (info == null) {
            info = new FlowInfo();
        }
        // 发心跳包，并且发送位置信息
        RtcManager.getPocManager().sendHeartBeat(quantity, (int) (info.getUpKb() / 1024L + info.getDownKb() / 1024L), new ISendHeartBeatListener() {
            @Override
            public void onSuccess(SendHeartBeatRsp response) {
                // Fixes leave the queue only after a successful heartbeat, oldest first through
                // remove(0); after a failure they stay queued for the next alarm.
                while (Constant.mLocationlist.size() > 0){
                    GpsNotifyBean gpsNotifyBean =  Constant.mLocationlist.remove(0);
                    UdpReqUtil.gpsNotify(gpsNotifyBean);
                    LogUtils.e("heart location upload "+gpsNotifyBean.getLatitude()+"..."+ gpsNotifyBean.getLongitude() +" getLocationType="+
                            gpsNotifyBean.getLaType() +" mode="+gpsNotifyBean.getMode());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        // The next alarm uses request code 1 and action "action_alarm_tcp", the same pair
        // PocCallbackCoreHandle uses to start and cancel the loop.
        context.startService(new Intent(context, CallSessionService.class));
        //循环执行当前包
        AlarmManagerUtil.sendAlarmBroadcast(RtcManager.mContext, 1, AlarmManager.ELAPSED_REALTIME_WAKEUP
                , SystemClock.elapsedRealtime() + SettingManager.getInstance().getHeartInterval(), "action_alarm_tcp");
    }
}
