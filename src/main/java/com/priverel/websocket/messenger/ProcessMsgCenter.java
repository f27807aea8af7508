/*
 * Static map from key to callback, with package-level subscribe, unsubscribe and clear used by
 * MagicMessenger, and a public onMsgReceive that dispatches. The map is a ConcurrentHashMap, so
 * registration on one thread and delivery on another need no extra locking.
 */
package com.priverel.websocket.messenger;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The subscriptions of this process, one callback per key. A Bundle reaching this process is
 * handed to the callback of the key stored in it under MagicMessenger.KEY.
 */
public class ProcessMsgCenter {

    private static ConcurrentHashMap<String, MessageCallback> mCallbackMap = new ConcurrentHashMap<>();

    /**
     * A later subscription to the same key replaces the earlier one.
     */
    static void subscribe(String key, MessageCallback callback) {
        mCallbackMap.put(key, callback);
    }

    static void unsubscribe(String key) {
        mCallbackMap.remove(key);
    }

    static void clear() {
        mCallbackMap.clear();
    }

    /**
     * A Bundle without a key, or with a key nobody subscribed to, is dropped.
     */
    public static void onMsgReceive(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String key = bundle.getString(MagicMessenger.KEY);
        if (key == null) {
            return;
        }
        // The callback runs on the thread that called onMsgReceive; a callback removed after this
        // get still receives this one Bundle.
        MessageCallback callback = mCallbackMap.get(key);
        if (callback != null) {
            callback.onMsgCallBack(bundle);
        }
    }
}
