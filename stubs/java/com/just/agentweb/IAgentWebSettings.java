// Stand-in for AgentWeb (com.just.agentweb): a small working replacement over android.webkit.WebView.
package com.just.agentweb;

import android.webkit.WebSettings;

/** Gives access to the WebView's settings. */
public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
