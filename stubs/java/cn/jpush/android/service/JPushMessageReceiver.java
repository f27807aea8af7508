// Plain stand-in for the JPush SDK (not served by the registry): the base of the app's push
// receiver. onReceive turns an intent with action RECEIVER_MESSAGE and a message in EXTRA_MESSAGE
// into the matching callback (CustomMessage -> onMessage, JPushMessage -> onAliasOperatorResult,
// NotificationMessage -> onNotifyMessageArrived).
//
// There is no push server: a host or test hands over a custom message as the push service would
// with JPushMessageReceiver.deliver(context, customMessage). It finds the receivers declared in the
// app's manifest that extend this class (no intent-filter needed), makes each one and calls its
// onReceive on the main thread (at once when called there, else posted). Nothing is delivered
// while push is stopped (JPushInterface.stopPush), as with the real service.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This stub has only these four callbacks, while the JPush SDK's receiver base has more, such as
 * onRegister and onConnected, which nothing here ever calls.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushStandIn";
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.intent.EXTRA_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVER_MESSAGE.equals(intent.getAction())) {
            return;
        }
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof CustomMessage) {
            onMessage(context, (CustomMessage) message);
        } else if (message instanceof JPushMessage) {
            onAliasOperatorResult(context, (JPushMessage) message);
        } else if (message instanceof NotificationMessage) {
            onNotifyMessageArrived(context, (NotificationMessage) message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * Delivers a custom message to the app's receivers as the push service would.
     *
     * @return how many receivers it was handed to; 0 while push is stopped or none is declared
     */
    public static int deliver(Context context, CustomMessage message) {
        if (JPushInterface.isPushStopped(context)) {
            Log.i(TAG, "push is stopped, message dropped: " + message);
            return 0;
        }
        return dispatch(context, message);
    }

    /** Hands a message to every manifest receiver that extends this class, on the main thread. */
    public static int dispatch(Context context, Serializable message) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final List<Class<?>> receivers = findReceivers(appContext);
        final Intent intent = new Intent(ACTION_RECEIVER_MESSAGE)
                .setPackage(appContext.getPackageName())
                .putExtra(EXTRA_MESSAGE, message);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                for (Class<?> type : receivers) {
                    try {
                        ((JPushMessageReceiver) type.newInstance()).onReceive(appContext, intent);
                    } catch (InstantiationException | IllegalAccessException e) {
                        Log.e(TAG, "cannot create receiver " + type.getName(), e);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
        return receivers.size();
    }

    private static List<Class<?>> findReceivers(Context context) {
        List<Class<?>> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers != null) {
                for (ActivityInfo receiver : info.receivers) {
                    try {
                        Class<?> type = Class.forName(receiver.name, false, context.getClassLoader());
                        if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                            found.add(type);
                        }
                    } catch (ClassNotFoundException e) {
                        Log.w(TAG, "declared receiver not found: " + receiver.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found: " + context.getPackageName(), e);
        }
        return found;
    }
}
