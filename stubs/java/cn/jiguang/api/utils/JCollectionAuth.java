// Plain stand-in for the JPush (JiGuang) SDK (not served by the registry): whether the user lets
// the SDK collect device data. Nothing is collected here; the choice is only kept.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static final String PREFS = "jpush_stand_in";

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("collection_auth", auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("collection_auth", false);
    }
}
