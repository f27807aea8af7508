// Stand-in for AgentWeb (com.just.agentweb): a small working replacement over android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WebView (JavaScript on) placed in a parent view, with an optional thin progress bar on top.
 * Built through AgentWeb.with(activity).setAgentWebParent(..).useDefaultIndicator()...
 * .createAgentWeb().ready().go(url).
 */
public final class AgentWeb {

    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);

        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar indicator = null;
        if (builder.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1), Gravity.TOP));
        }
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(builder.webChromeClient, indicator));
        for (Map.Entry<String, Object> entry : builder.javaObjects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        ViewGroup.LayoutParams lp = builder.layoutParams != null ? builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (builder.parent != null) {
            builder.parent.addView(frame, lp);
        } else {
            activity.setContentView(frame, lp);
        }
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (url != null && url.length() > 0) {
                    webView.loadUrl(url);
                }
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append(params[i] == null ? "null" : "'" + escape(params[i]) + "'");
                }
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) {
                    parent.removeView(frame);
                }
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    /** Goes one page back in the WebView history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public static final class AgentBuilder {
        private final Activity activity;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.layoutParams = layoutParams;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        private IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicator = true;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private final Map<String, Object> javaObjects = new LinkedHashMap<>();

        private CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }

    /** Drives the progress bar and hands the usual callbacks on to the caller's client. */
    private static final class ChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final ProgressBar indicator;

        ChromeClient(WebChromeClient delegate, ProgressBar indicator) {
            this.delegate = delegate;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return delegate != null && delegate.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return delegate != null && delegate.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return delegate != null && delegate.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (delegate != null) {
                delegate.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                // Without a caller's client, the origin is granted here at once and not
                // remembered, and no Android location permission is checked or requested;
                // AgentWeb's own chrome client checks that permission first and asks for it when
                // it is missing.
                callback.invoke(origin, true, false);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Without a caller's client, this returns false here, so a page's file input opens no
            // picker; AgentWeb brings its own file chooser for that case.
            return delegate != null && delegate.onShowFileChooser(view, filePathCallback, params);
        }
    }
}
