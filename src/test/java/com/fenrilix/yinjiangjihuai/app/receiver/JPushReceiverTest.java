/*
 * Robolectric tests that drive the push receiver end to end. Each test starts the app from the
 * launcher, optionally logs in, feeds a custom message through JPushMessageReceiver.deliver, and
 * inspects the notification that the shadow NotificationManager recorded. The first test also
 * fires that notification's PendingIntent and checks which screen starts and with what url. launch
 * must run first in every test, because it marks the protocol as agreed and lets the launcher
 * reach the main screen before any push arrives.
 */
package com.fenrilix.yinjiangjihuai.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenrilix.yinjiangjihuai.app.ui.launcher.LauncherActivity;
import com.fenrilix.yinjiangjihuai.app.ui.web.CommonWebActivity;
import com.fenrilix.yinjiangjihuai.host.AppTestSupport;
import com.fenrilix.yinjiangjihuai.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Push: a custom message becomes a notification whose tap opens the message list.
 */
public class JPushReceiverTest extends AppTestSupport {

    /**
     * The application context shared by push calls, the cache and the notification service lookups
     * in both tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A new process: no ARouter services and no push alias kept from an earlier test. */
    @Test
    public void pushedMessageShowsANotificationWhoseTapOpensTheMessageList() throws Exception {
        // The session has to exist before any message is delivered, so the app is launched and
        // logged in first.
        launch();
        logInOnScreen("boater2", "Secret#22");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Logging in must set the push alias to the account code. The two seconds of looper time
        // give the login callbacks a chance to run before the alias is read.
        assertEquals("ACC_0002", JPushInterface.getAlias(app));

        // deliver is expected to return 1 here, when a session exists. The notification it posts
        // is then taken from the shadow manager as the first one recorded.
        assertEquals(1, JPushMessageReceiver.deliver(app, new CustomMessage("过闸通知", "请于10分钟内进闸", "{}")));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("过闸通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请于10分钟内进闸", notification.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content PendingIntent and then idling the main looper plays the part of the
        // user's tap. The screen it opens is read from the queue of started Intents.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("notify/page/list/", page.getStringExtra("url"));
    }

    @Test
    public void withoutASessionPushIsStoppedAndBlankMessagesGetDefaults() throws Exception {
        launch();
        // With no login, delivery must return 0, so push stays stopped until something resumes it.
        assertEquals(0, JPushMessageReceiver.deliver(app, new CustomMessage("过闸通知", "x", null)));

        // Push is resumed by hand so the next message is shown without a session. A blank title
        // and a null text must then fall back to the default title and to a text that begins with
        // the default prompt.
        JPushInterface.resumePush(app);
        JPushMessageReceiver.deliver(app, new CustomMessage(" ", null, null));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("畅行江淮", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).startsWith("您有一条新的消息"));
    }

    /** From the launcher, agreed before: splash, SDK set-up and InitTask, then the main screen. */
    private void launch() {
        // Storing the confirmed flag as 1 lets the launcher skip its agreement step and go
        // straight on.
        CacheUtil.putInteger(app, "key_protocol_confirmed", 1);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Three seconds of looper time let the splash delay and start-up work run. The test then
        // waits for the launcher to start its next screen and idles one more second for that
        // screen to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> nextStarted() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
