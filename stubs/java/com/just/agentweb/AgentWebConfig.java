// Stand-in for AgentWeb (com.just.agentweb): a small working replacement over android.webkit.WebView.
package com.just.agentweb;

import android.webkit.CookieManager;

/** Global WebView settings; only cookie sync is needed here. */
public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Stores one "name=value; ..." cookie for url in the WebView cookie store. */
    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }
}
