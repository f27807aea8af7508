/*
 * Thin gate over android.util.Log: one static switch and one fixed tag cover all three levels.
 */
package com.priverel.utils;

import android.util.Log;

/**
 * Log switch for the intercom code. RtcManager.init turns it on or off; until then nothing is
 * logged.
 */
public class LogUtils {
    private static final String TAG = "RtcManager";
    private static boolean logOn = false;

    public static void setLogOn(boolean isLogOn) {
        logOn = isLogOn;
    }

    /**
     * The caller still builds the message when logging is off; only the Log call is skipped.
     */
    public static void d(String msg) {
        if (logOn) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (logOn) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (logOn) {
            Log.e(TAG, msg);
        }
    }
}
