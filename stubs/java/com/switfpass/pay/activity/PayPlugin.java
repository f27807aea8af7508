// Plain stand-in for the SwiftPass payment SDK (billing; not served by the registry): the real
// plugin hands the order to WeChat, whose answer would come back through the app's WeChat
// callback. Here nothing is launched and no answer comes, so the order stays unpaid.
package com.switfpass.pay.activity;

import android.app.Activity;
import android.util.Log;

import com.switfpass.pay.bean.RequestMsg;

public final class PayPlugin {

    private PayPlugin() {
    }

    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        Log.i("SwiftPassStandIn", "stand-in: payment not available, nothing launched, order stays unpaid (token "
                + (msg == null ? null : msg.getTokenId()) + ")");
    }
}
