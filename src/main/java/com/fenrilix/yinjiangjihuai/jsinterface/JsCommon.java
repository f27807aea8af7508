/*
 * Connects page JavaScript to native helpers: showing a toast, opening a URL in the in-app web
 * screen, ARouter navigation to any path the page names, and closing the hosting screen.
 */
package com.fenrilix.yinjiangjihuai.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.orhanobut.logger.Logger;
import com.fenrilix.yinjiangjihuai.app.ui.web.CommonWebActivity;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;

import org.apache.commons.lang3.StringUtils;

public final class JsCommon {
    private static final String TAG=JsCommon.class.getCanonicalName();
    private Activity activity;
    private AgentWeb agentWeb;

    public JsCommon(Activity activity, AgentWeb agentWeb){
        this.activity=activity;
        this.agentWeb=agentWeb;
    }

    @JavascriptInterface
    public void toast(String msg) {
        ToastUtils.showLong(msg);
    }

    @JavascriptInterface
    public void browse(String url){
        // Blank or null URLs are ignored. Otherwise the web route receives the URL under the key
        // url, and every cookie RxHttpManager holds under the key cookies.
        if (StringUtils.isNotBlank(url)){
            ARouter.getInstance()
                    .build("/ui/web/common")
                    .withString("url", url)
                    .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                    .navigation();
        }
    }

    @JavascriptInterface
    public void openActivity(String activityPath,String initParamsJson){
        Logger.t(TAG).d("Remote Open Activity: uri=%s, params=%s",activityPath,initParamsJson);
        // The page chooses the route path. A blank path is only logged, and initParamsJson is
        // forwarded unchanged as an extra.
        if (StringUtils.isNotBlank(activityPath)){
            ARouter.getInstance()
                    .build(activityPath)
                    .withString("initParamsJson",initParamsJson)
                    .navigation();
        }
    }

    @JavascriptInterface
    public void dismiss(){
        // Only a CommonWebActivity host is finished; in any other activity the call does nothing.
        if (this.activity instanceof CommonWebActivity){
            this.activity.finish();
        }
    }

}
