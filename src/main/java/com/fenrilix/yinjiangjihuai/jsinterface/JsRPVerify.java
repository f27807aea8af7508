/*
 * Lets page JavaScript start face detection. This happens only when the hosting activity is a
 * CommonWebActivity; in any other host, requestFaceDetect does nothing.
 */
package com.fenrilix.yinjiangjihuai.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.fenrilix.yinjiangjihuai.app.ui.web.CommonWebActivity;

public final class JsRPVerify {
    private static final String TAG= JsRPVerify.class.getCanonicalName();
    private Activity activity;

    private AgentWeb agentWeb;
    public JsRPVerify(Activity activity, AgentWeb agentWeb){
        this.activity=activity;
        this.agentWeb=agentWeb;
    }

    @JavascriptInterface
    public void requestFaceDetect() {
        if (this.activity instanceof CommonWebActivity){
            ((CommonWebActivity)this.activity).startFaceDetect();
        }
    }
}
