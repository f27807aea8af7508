// Stand-in for AgentWeb (com.just.agentweb): a small working replacement over android.webkit.WebView.
package com.just.agentweb;

/** Calls JavaScript functions of the loaded page. */
public interface JsAccessEntrace {
    /** Calls window.method('param1', 'param2', ...) with each parameter passed as a JS string. */
    void quickCallJs(String method, String... params);
}
