/*
 * Posts notifications on a single app channel through one shared instance. `init` must run before
 * `notify`. It stores the application context and caches the `NotificationManager` in a static
 * field. On Android 8 and above it also registers the channel with default importance, red lights
 * and badges. `notify` wraps the caller's Intent in a broadcast `PendingIntent` keyed by the
 * notification id. It then builds an auto-cancelling big-text notification and posts it under the
 * tag and id, so reusing the same pair replaces the earlier notification.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenrilix.yinjiangjihuai.R;

/**
 * Function: Android Notification Util Class.</br>
 */
public final class NotificationUtils {

    private static final String TAG = NotificationUtils.class.getSimpleName();

    private Context context;

    /**
     * 通知渠道ID
     */
    private static final String channelId = "com.fenrilix.yinjiangjihuai";

    /**
     * Static and set only in `init`; `notify` before `init` has no manager to post through.
     */
    private static NotificationManager notificationManager;

    private volatile static NotificationUtils instance;

    public static NotificationUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils();
                }
            }
        }
        return instance;
    }

    public void init(Application context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Application.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel that already exists with the same values has no effect, so
            // repeated `init` calls are harmless.
            NotificationChannel channel = new NotificationChannel(channelId, "过闸服务", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void notify(String tag, int notificationId, String title, String content, Intent intent) {
        PendingIntent pendingIntent;
        // Android 12 and above requires every `PendingIntent` to declare its mutability, so
        // `FLAG_IMMUTABLE` is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The notification id is the request code, so each id gets its own `PendingIntent`;
            // reusing an id updates that intent's extras through `FLAG_UPDATE_CURRENT`.
            pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_logo)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .build();
        // Tag plus id identify the notification; the same pair overwrites the one already shown.
        notificationManager.notify(tag, notificationId, notification);
    }
}
