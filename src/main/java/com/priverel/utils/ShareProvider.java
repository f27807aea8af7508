/*
 * Static helpers over the rtc_share_provider file: ints and strings are written with apply, and
 * ints are read back with a default.
 */
package com.priverel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values other parts of the app read apart from the intercom settings: the signalling server
 * address and the auto media switch. Kept in their own SharedPreferences file.
 */
public class ShareProvider {
    private static final String FILE_NAME = "rtc_share_provider";

    public static void save(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
