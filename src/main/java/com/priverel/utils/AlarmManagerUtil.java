/*
 * Schedules, cancels and checks broadcast alarms through the system AlarmManager. An alarm is
 * identified by its request code plus either an action or a receiver class. cancelAlarmBroadcast
 * and isAlarmUp rebuild an action-only intent, so they find only alarms set by sendAlarmBroadcast
 * with the same code and action.
 */
package com.priverel.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.priverel.RtcManager;

public class AlarmManagerUtil {
    public static final int ORDER_ALARM = 100;
    public static final String OFFLINE_PIC = "OFFLINE_PIC";

    public static AlarmManager getAlarmManager(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager;
    }

    public static void sendAlarmBroadcast(Context context, int requestCode, int type, long time, String action) {
        AlarmManager alarmManager = getAlarmManager(context);
        Intent intent1 = new Intent();
        intent1.setAction(action);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same code and action, so a
        // second call replaces the first alarm instead of adding another.
        PendingIntent pi1 = PendingIntent.getBroadcast(context, requestCode, intent1, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.setExact(type, time, pi1);
        LogUtils.d("sendAlarmBroadcast");
    }

    public static void cancelAlarmBroadcast(Context context, int requestCode, String action) {
        AlarmManager alarmManager = getAlarmManager(context);
        Intent intent1 = new Intent(action);
        // PendingIntents match on request code and intent action, not on flags, so this reaches
        // the one created by sendAlarmBroadcast.
        PendingIntent pi1 = PendingIntent.getBroadcast(context, requestCode, intent1, 0);
        alarmManager.cancel(pi1);
        LogUtils.d("@requestCode:" + requestCode);
    }

    public static void sendRepeatAlarmBroadcast(Context context, int requestCode, int type, long time, long timeInterval, Class clas) {
        AlarmManager alarmManager = getAlarmManager(context);
        Intent intent1 = new Intent(context, clas);
        PendingIntent pi1 = PendingIntent.getBroadcast(context, requestCode, intent1, 0);
        alarmManager.setRepeating(type, time, timeInterval, pi1);
    }

    public static boolean isAlarmUp(int reqCode, String action) {
        Intent intent1 = new Intent();
        intent1.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(RtcManager.mContext, reqCode, intent1,
                PendingIntent.FLAG_NO_CREATE);
        boolean isUp = null == pendingIntent ? false : true;
        LogUtils.d("isAlarmUp =" + isUp);
        return isUp;
    }
}
