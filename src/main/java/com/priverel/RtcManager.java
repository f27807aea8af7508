/*
 * Static entry point for the SDK. Initialisation starts the native audio layer, records a version
 * string in shared preferences, starts the message center and primes the EVRC decoder, then stores
 * the Application in a static field. The getters hand out the POC, setting and video manager
 * singletons. destroy tears the session down in a fixed order.
 */
package com.priverel;

import android.app.Application;

import com.priverel.poc.manager.PocCfgManager;
import com.priverel.poc.manager.SettingManager;
import com.priverel.utils.LogUtils;
import com.priverel.utils.ShareUtils;
import com.priverel.video.manager.VideoCfgManager;
import com.priverel.websocket.manager.WebSocketManager;
import com.priverel.websocket.messenger.MagicMessenger;
import com.normetix.audio.AudioWrapper;
import com.normetix.audio.EVRC;
import com.normetix.message.AudioProc;

public class RtcManager {
    /**
     * Prefixes the string saved under "AP_VERSION_POC", joined by "_" to the result of
     * AudioProc.ApplicationInit; for example, a return of 5 stores "1_5".
     */
    private static final int version = 1;
    /**
     * AlarmBroadcast and PocCallbackCoreHandle read this static field, so init must run before
     * their callbacks do.
     */
    public static Application mContext;

    public static void init(Application context) {
        init(context, false);
    }

    /**
     * logOpen sets both the Java-side logging and the native AudioProc log level (1 when on, 0
     * when off); the one-argument init passes false.
     */
    public static void init(Application context, boolean logOpen) {
        baseInit(context);

        LogUtils.setLogOn(logOpen);
        AudioProc.SetLogLevel(logOpen ? 1 : 0);
    }

    /**
     * Only Java logging is switched here; the native log level chosen in init stays as it was.
     */
    public static void setLogOpen(boolean logFlag) {
        LogUtils.setLogOn(logFlag);
    }

    private static void baseInit(Application context) {
        ShareUtils.put(context, "AP_VERSION_POC", version + "_" + AudioProc.ApplicationInit("192.168.0.1", 0, 6000));

        // 初始化消息中心
        MagicMessenger.init(context);

        mContext = context;

        EVRC.Dec_Init(0);

        // decode one empty frame right after decoder init
        short[] sin = new short[160];
        byte[] cin = new byte[2];
        // Feeds a zeroed 2-byte input to the decoder right after Dec_Init, writing up to 160
        // samples into sin, which is then dropped.
        EVRC.Decoder_Proc(cin, 2, 1, sin, 0);
    }

    public static PocCfgManager getPocManager() {
        return PocCfgManager.getInstance();
    }

    public static SettingManager getSettingManager() {
        return SettingManager.getInstance();
    }

    public static VideoCfgManager getVideoManager() {
        return VideoCfgManager.getInstance();
    }

    /**
     * Order: unregister POC listeners, close the websocket, drop the send subscription, stop
     * recording only if active, stop all playback, then destroy the messenger and the video
     * manager last.
     */
    public static void destroy() {
        PocCfgManager.unRegisterAll();
        WebSocketManager.getInstance().disconnect();
        MagicMessenger.unsubscribe("KEY_WEBSOCKET_SEND");
        if (AudioWrapper.getInstance().isRecording()) {
            AudioWrapper.getInstance().stopRecord();
        }
        AudioWrapper.getInstance().stopAllListen();
        MagicMessenger.destroy();
        VideoCfgManager.getInstance().destroy();
    }
}
