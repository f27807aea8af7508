/*
 * Exposes a capture call to page JavaScript. It packs signalCode, cpu and imei into an
 * InvokeCaptureBean, wraps that in an InvokeCaptureMessageEvent and posts it on the default
 * EventBus.
 */
package com.fenrilix.yinjiangjihuai.jsinterface;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.bean.InvokeCaptureBean;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.InvokeCaptureMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class JsCapture {
    private static final String TAG = JsCapture.class.getCanonicalName();
    private MainActivity mainActivity;
    private AgentWeb agentWeb;

    public JsCapture(MainActivity mainActivity, AgentWeb agentWeb) {
        this.mainActivity = mainActivity;
        this.agentWeb = agentWeb;
    }

    @JavascriptInterface
    public String capture(String signalCode, String cpu, String imei) {
        InvokeCaptureBean invokeCaptureBeanRequest= new InvokeCaptureBean(signalCode,cpu,imei);
       InvokeCaptureMessageEvent invokeCaptureMessageEvent = new InvokeCaptureMessageEvent(invokeCaptureBeanRequest);
        EventBus.getDefault().post(invokeCaptureMessageEvent);
        // The empty string comes back at once; this return value carries nothing about the capture
        // itself.
        return "";
    }
}
