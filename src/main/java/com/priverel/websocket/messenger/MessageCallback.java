/*
 * Single-method callback that ProcessMsgCenter calls synchronously with the posted Bundle.
 */
package com.priverel.websocket.messenger;

import android.os.Bundle;

/**
 * Receives the Bundles posted under the key it was subscribed with.
 */
public interface MessageCallback {
    void onMsgCallBack(Bundle bundle);
}
