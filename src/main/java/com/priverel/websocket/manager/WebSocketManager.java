/*
 * Keeps one WebSocket client per process. The connect methods open it with a login request. When
 * the socket opens, the inner client registers the alarm receiver and sends the login request as
 * JSON. Text frames go to MessengerUtil on the main thread, and binary frames tagged "ap" pass
 * their payload to AudioProc. On close, unless a logout was flagged, it posts a synthetic login
 * response with code -3 and starts a main-thread reconnect loop. Bundles published on
 * "KEY_WEBSOCKET_SEND" through MagicMessenger are sent over the socket.
 */
package com.priverel.websocket.manager;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priverel.RtcManager;
import com.priverel.broadcast.AlarmBroadcast;
import com.priverel.utils.LogUtils;
import com.priverel.utils.MessengerUtil;
import com.priverel.websocket.messenger.MagicMessenger;
import com.priverel.websocket.messenger.MessageCallback;
import com.priverel.websocket.request.BaseRequest;
import com.priverel.websocket.request.LoginReq;
import com.priverel.websocket.response.BaseResponse;
import com.priverel.websocket.response.LoginRsp;
import com.normetix.message.AudioProc;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketManager {

    private static final String TAG = "wsManger";
    public static final int RECONNECT = 1;
    private WebSocketClient ws;

    private boolean isLogout;
    private boolean isLogin;

    private static volatile WebSocketManager wsManger;
    private static ConnectivityManager connectivityManager;
    private AlarmBroadcast alarmBroadcast = new AlarmBroadcast();
    /**
     * On RECONNECT with the socket closed, it first queues the next retry 2000 ms later. If an
     * active network is available, it cancels that retry and calls reconnect. Without a network it
     * keeps polling every 2 seconds, and the loop stops once the socket is no longer closed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RECONNECT) {
                if (ws.isClosed()) {
                    mHandler.sendEmptyMessageDelayed(RECONNECT, 2000);

                    if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()) {
                        mHandler.removeMessages(RECONNECT);
                        ws.reconnect();
                        LogUtils.d("RECONNECT");
                    }
                }
            }
        }
    };

    /**
     * RtcManager.mContext must be set before the first getInstance call. Other components send
     * over the socket by publishing a Bundle whose MAGIC_DATA string is the frame.
     */
    private WebSocketManager() {
        connectivityManager = (ConnectivityManager) RtcManager.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        MagicMessenger.subscribe("KEY_WEBSOCKET_SEND", new MessageCallback() {
            @Override
            public void onMsgCallBack(final Bundle data) {
                String msg = data.getString("MAGIC_DATA");
                send(msg);
            }
        });
    }

    /**
     * Double-checked locking on a volatile field. After disconnect clears the field, the next call
     * builds a new instance, which subscribes to the send key again.
     */
    public static WebSocketManager getInstance() {
        if (wsManger == null) {
            synchronized (WebSocketManager.class) {
                if (wsManger == null) {
                    wsManger = new WebSocketManager();
                }
            }
        }

        return wsManger;
    }

    /**
     * Null or empty strings are dropped. A message is logged whenever a client exists but is sent
     * only while it is open. Otherwise it is discarded, not queued.
     */
    public void send(String msg) {

        if (!TextUtils.isEmpty(msg)) {
            if (ws != null) {
                LogUtils.d("C->WSS: " + msg);
                if (ws.isOpen()) {
                    ws.send(msg);
                }
            }
        }

    }

    /**
     * Empty arrays and frames sent while the socket is not open are dropped without error.
     */
    public void sendBinaryMessage(byte[] bytes) {
        if (ws != null && bytes.length != 0) {
            if (ws.isOpen()) {
                ws.send(bytes);
            }
        }
    }

    /**
     * Closes any previous client first, because each call replaces ws with a new client object.
     * Only a malformed URL is caught here.
     */
    public void connect(String url, LoginReq loginReq) {
        try {
            if (ws != null) {
                ws.close();
            }
            ws = new WebSocketClientImp(url, loginReq);
            ws.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as connect, but any exception during construction or connect is caught and
     * printed.
     */
    public void connectNewServer(String url, LoginReq loginReq) {
        try {
            if (ws != null) {
                ws.close();
            }
            ws = new WebSocketClientImp(url, loginReq);
            ws.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the client, the singleton and every pending handler message. If logout was set true
     * beforehand, the later onClose returns before reporting failure or scheduling a reconnect.
     */
    public void disconnect() {
        if (ws != null) {
            ws.close();
            ws = null;
        }
        wsManger = null;
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * When true, onClose still reports the failure but schedules no reconnect. onOpen resets it to
     * false.
     */
    public void setLogin(boolean isLogin){
        this.isLogin = isLogin;
    }

    public void setLogout(boolean isLogout){
        this.isLogout = isLogout;
    }

    private class WebSocketClientImp extends WebSocketClient {
        private LoginReq loginReq;
        private String url;

        public WebSocketClientImp(String url, LoginReq loginReq) throws URISyntaxException {
            // Uses the RFC 6455 draft with no extra headers and a 1000 ms connect timeout.
            super(new URI(url), new Draft_6455(), null, 1000);
            this.loginReq = loginReq;
            this.url = url;
            LogUtils.d("WebSocket connection start to: " + url);
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            LogUtils.d("WebSocket connection opened to: " + url);
            // Cancels any pending RECONNECT so the polling loop ends once connected.
            mHandler.removeCallbacksAndMessages(null);
            isLogin = false;
            if (RtcManager.mContext != null) {
                // Registered on each open and unregistered in onClose, so the two stay paired.
                RtcManager.mContext.registerReceiver(alarmBroadcast, new IntentFilter("action_alarm_tcp"));
            }

            // The login frame uses id 1, with the message name looked up under key 1 in
            // MessengerUtil's map. It goes through the outer send, which checks that the socket is
            // open.
            BaseRequest<LoginReq> baseReq = new BaseRequest<>();
            baseReq.setData(loginReq);
            baseReq.setId(1);
            baseReq.setMsg(MessengerUtil.getMap().get(1));
            String msg = JSON.toJSONString(baseReq);
            WebSocketManager.this.send(msg);
        }

        @Override
        public void onMessage(String message) {
            LogUtils.d("WSS->C: " + message);
            LogUtils.d("WSS->C: state =" + getReadyState());
            // Socket callbacks run off the main thread. Posting to the main-looper handler makes
            // MessengerUtil process frames on the main thread in arrival order.
            if (isOpen()) {

                final Bundle bundle = new Bundle();
                bundle.putString("MAGIC_DATA", message);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MessengerUtil.initMsgReceive(bundle);
                    }
                });
            }

        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            // array() returns the whole backing array and ignores the buffer's position. Frames
            // shorter than 4 bytes are ignored.
            byte[] byteMsg = bytes.array();
            if (byteMsg == null || byteMsg.length < 4) {
                return;
            }

            byte[] tagBytes = new byte[2];//先读取两个字节是否是ap
            System.arraycopy(byteMsg, 0, tagBytes, 0, 2);
            String Tag = new String(tagBytes);
            if ("ap".equals(Tag)) {
                // Bytes 2 and 3 of the header are skipped. For example, a 10-byte frame yields a
                // 6-byte payload.
                byte[] newMsg = new byte[byteMsg.length - 4];
                System.arraycopy(byteMsg, 4, newMsg, 0, byteMsg.length - 4);
                AudioProc.RecvRtp(newMsg, newMsg.length);

            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            LogUtils.d("WebSocket connection closed. Code: " + code + ". Reason: " + reason + ". State isNUll: " + (ws == null) + " islogout" + isLogout);
            if (RtcManager.mContext != null) {
                try {
                    // unregisterReceiver throws if the receiver is not registered, for instance
                    // when the connection closed before onOpen, so the failure is caught.
                    RtcManager.mContext.unregisterReceiver(alarmBroadcast);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A flagged logout skips both the failure notice and the reconnect.
            if (isLogout) {
                return;
            }
            Bundle bundle = new Bundle();
            BaseResponse<LoginRsp> baseRes = new BaseResponse<>();
            LoginRsp loginRsp = new LoginRsp();
            // Builds a response with id 101 and return code -3 and feeds it into MessengerUtil as
            // if the server had sent it.
            loginRsp.setnRetCode(-3);
            baseRes.setMsg(MessengerUtil.getMap().get(101));
            baseRes.setId(101);
            baseRes.setData(loginRsp);
            String msg = JSON.toJSONString(baseRes);
            bundle.putString("MAGIC_DATA", msg);
            // Reports only when there is no current client or it is not open. A late close of a
            // replaced client does not hide a newer open connection.
            if (ws == null || ws.getReadyState() != ReadyState.OPEN) {
                MessengerUtil.initMsgReceive(bundle);
            }

            if (isLogin) {
                return;
            }

            // The guard keeps repeated closes from stacking several retry timers.
            if (!mHandler.hasMessages(RECONNECT)) {
                mHandler.sendEmptyMessageDelayed(RECONNECT, 2000);
            }

        }

        @Override
        public void onError(Exception ex) {
            LogUtils.d("WebSocket connection onError. Code: " + ex.toString());
        }

    }
}
