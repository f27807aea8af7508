/*
 * Static helpers over the rtc_share_data file. put and get choose the SharedPreferences method
 * from the value's runtime type, and the typed getters read login data through
 * RtcManager.mContext. Those getters return "" or 0 when no context is set, the same as when a key
 * was never stored.
 */
package com.priverel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.priverel.RtcManager;

/**
 * Settings and login data of the intercom code, kept in one SharedPreferences file. The value's
 * type picks the stored type, so get must be given a default of the type that was put.
 */
public class ShareUtils {
    private static final String FILE_NAME = "rtc_share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type is stored as its toString text, so a Double 2.5 comes back only as
            // the string "2.5"; null is passed on as a null string.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * A default of a type other than Integer, Boolean, Long, Float or String fails the String cast
     * below with ClassCastException. A null default is read as a string with a null default.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * The number stored by PocCfgManager's login, or "" before any login.
     */
    public static String getUserNumber() {
        return getString("number");
    }

    /**
     * The token of the last login response, or "".
     */
    public static String getToken() {
        return getString("token");
    }

    /**
     * GIS server address of the last login response, where UdpReqUtil sends locations.
     */
    public static String getIp() {
        return getString("ip");
    }

    public static int getPort() {
        if (RtcManager.mContext == null) {
            return 0;
        }
        // The Integer default makes get call getInt and return a boxed Integer, which the cast
        // unboxes.
        return (int) get(RtcManager.mContext, "port", 0);
    }

    private static String getString(String key) {
        if (RtcManager.mContext == null) {
            return "";
        }
        return (String) get(RtcManager.mContext, key, "");
    }
}
