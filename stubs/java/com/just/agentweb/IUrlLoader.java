// Stand-in for AgentWeb (com.just.agentweb): a small working replacement over android.webkit.WebView.
package com.just.agentweb;

/** Loads pages into the WebView. */
public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
