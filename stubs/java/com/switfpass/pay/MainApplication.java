// Plain stand-in for the SwiftPass payment SDK (billing; not served by the registry): the trade
// type names the app passes in a RequestMsg.
package com.switfpass.pay;

public final class MainApplication {

    public static final String WX_APP_TYPE = "pay.weixin.app";

    private MainApplication() {
    }
}
