/*
 * Static helpers that store and read booleans, strings, ints and longs in one private
 * SharedPreferences file named "Yjjh". Each call takes a Context and a key; reads also take a
 * default, which is returned when the key is absent.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtil {
    private static final String NAME = "Yjjh";
    /**
     * Opened lazily by whichever call comes first, using that call's Context. Later calls reuse it
     * and ignore their own Context.
     */
    private static SharedPreferences sp;

    public static void putBoolean(Context context, String key, Boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // commit writes to disk synchronously before returning, so the value is stored when the
        // method ends. Its boolean result is ignored.
        sp.edit().putBoolean(key, value).commit();
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        // Reading a key that was stored under another type, such as one written by putString,
        // throws ClassCastException instead of returning the default.
        return sp.getBoolean(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defaultValue);
    }

    public static void putInteger(Context context, String key, int value) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defaultValue);
    }
}
