// Plain stand-in for the JPush SDK (not served by the registry): no push server is contacted.
// The service's state (stopped or not, registration id, alias) is kept in the app's
// SharedPreferences "jpush_stand_in", so each fresh app data starts with push running and no id.
// setAlias answers the app's JPushMessageReceiver.onAliasOperatorResult on the main thread with
// error code 0, as the service would. Messages are handed over with JPushMessageReceiver.deliver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Locale;
import java.util.UUID;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * An empty body in this stub, so no debug logging is switched on, unlike the JPush SDK, which
     * turns on its debug log output.
     */
    public static void setDebugMode(boolean debug) {
    }

    /** Starts the service and gives the device a registration id the first time. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", "").isEmpty()) {
            // This stub makes the id locally from a random UUID, while the JPush SDK gets the
            // registration id from the JPush server after it registers.
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19).toLowerCase(Locale.ROOT);
            prefs.edit().putString("registration_id", id).apply();
        }
    }

    /** "" until init has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void setAlias(final Context context, final int sequence, final String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JPushMessageReceiver.dispatch(context, new JPushMessage(alias, sequence, 0));
            }
        });
    }

    /** The alias last set; "" when none. */
    public static String getAlias(Context context) {
        return prefs(context).getString("alias", "");
    }

    /** Usage statistics in the real SDK; nothing to record here. */
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
