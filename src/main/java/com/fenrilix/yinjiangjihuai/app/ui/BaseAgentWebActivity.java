/*
 * Base screen for a single web page. It keeps one AgentWeb in mAgentWeb and forwards pause, resume
 * and destroy to that web view's lifecycle. It also offers reload and goBack for subclasses to
 * call from their buttons.
 */
package com.fenrilix.yinjiangjihuai.app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import com.just.agentweb.AgentWeb;

/**
 * Description: 网页容器 Activity 基类
 * initData syncs the cookies, then opens getUrl() in an AgentWeb placed in getAgentWebParent();
 * the page title is handed to setActivityTitle.
 */
public abstract class BaseAgentWebActivity extends BaseActivity {

    protected AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        super.initData();
        // Cookies are synced before the web view is created and loaded, so the first request can
        // carry them. The default syncCookie does nothing.
        syncCookie();
        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // getAgentWebParent().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setActivityTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected void syncCookie() {
    }

    protected void setActivityTitle(String title) {
    }

    protected void reload() {
        // Does nothing until initData has created the web view.
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().reload();
        }
    }

    /**
     * 网页可后退时后退，否则关闭界面
     */
    protected void goBack() {
        // The screen closes when the page has no history to go back to (back() returns false) or
        // when the web view was never created.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity's own onPause, and on destroy it is torn down
        // before the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
