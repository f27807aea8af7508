/*
 * Static front for ProcessMsgCenter: subscribe and unsubscribe pass straight through, and post
 * stamps the key into the Bundle before handing it over. Because post writes into the caller's own
 * Bundle, posting that Bundle again under another key leaves only the newer key in it. A callback
 * must be subscribed before the post, since nothing is queued for later subscribers.
 */
package com.priverel.websocket.messenger;

import android.content.Context;
import android.os.Bundle;

/**
 * Key-based message bus between the socket, the POC code and the call session service. post
 * delivers at once, on the caller's thread, to the one callback subscribed to the key in this
 * process.
 */
public class MagicMessenger {

    /**
     * Bundle entry that carries the key a Bundle was posted under.
     */
    public static final String KEY = "MAGIC_KEY";

    /**
     * Delivery inside one process needs no setup, so there is nothing to do here yet.
     */
    public static void init(Context context) {
    }

    /**
     * Adds the key to the caller's Bundle and delivers it. A key nobody subscribed to drops it.
     */
    public static void post(String key, Bundle bundle) {
        // The key must be stored first, because onMsgReceive reads it back to find the callback.
        bundle.putString(KEY, key);
        ProcessMsgCenter.onMsgReceive(bundle);
    }

    public static void subscribe(String key, MessageCallback callback) {
        ProcessMsgCenter.subscribe(key, callback);
    }

    public static void unsubscribe(String key) {
        ProcessMsgCenter.unsubscribe(key);
    }

    /**
     * Drops every subscription. Each part subscribes again when it is set up anew.
     */
    public static void destroy() {
        ProcessMsgCenter.clear();
    }
}
