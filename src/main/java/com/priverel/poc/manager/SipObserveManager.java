/*
 * Keeps PocCallbackListener objects and passes toasts and incoming MsgEntity messages to each one
 * on the calling thread. Registration is tied to a MagicMessenger subscription under the key
 * "KEY_SIP". The singleton is created lazily on first getInstance, and the dispatch methods
 * synchronize on the instance.
 */
package com.priverel.poc.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.priverel.poc.listener.NotifyObjectListener;
import com.priverel.poc.listener.PocCallbackListener;
import com.priverel.websocket.messenger.MagicMessenger;
import com.priverel.websocket.messenger.MessageCallback;
import com.normetix.message.MsgEntity;

import java.util.ArrayList;
import java.util.List;

public class SipObserveManager {

    public static SipObserveManager sipObserveManager;
    private List<PocCallbackListener> listeners = new ArrayList<>();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static SipObserveManager getInstance() {
        if (sipObserveManager == null) {
            sipObserveManager = new SipObserveManager();
        }
        return sipObserveManager;
    }

    /**
     * Every call subscribes again under the same "KEY_SIP" key, once per registered listener.
     */
    public void registerListener(PocCallbackListener listener) {
        listeners.add(listener);

        MagicMessenger.subscribe("KEY_SIP", new MessageCallback() {
            @Override
            public void onMsgCallBack(Bundle bundle) {

            }
        });
    }

    /**
     * Removes only the first occurrence of the listener, and does nothing to the list if the
     * listener is unknown.
     */
    public void unRegisterListener(PocCallbackListener listener) {
        if (listeners.contains(listener))
            listeners.remove(listener);

        // Runs on every call, whether or not the listener was registered and whether or not other
        // listeners remain.
        MagicMessenger.unsubscribe("KEY_SIP");
    }

    public synchronized void forToast(String toast) {
        for (PocCallbackListener listener : listeners) {
            listener.forToast(toast);
        }
    }


    public synchronized void kickOff() {
        for (PocCallbackListener listener : listeners) {
        }
    }

    /**
     * Listeners must not register or unregister from inside InComingMsg, because the list is being
     * iterated while they run.
     */
    public synchronized void incomingMsg(MsgEntity msg) {
        for (PocCallbackListener listener : listeners) {
            listener.InComingMsg(msg);
        }
    }

    public synchronized void notify(final NotifyObjectListener notifyObjectListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
