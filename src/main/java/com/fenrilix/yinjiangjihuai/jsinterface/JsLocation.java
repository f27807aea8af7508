/*
 * Lets page JavaScript ask for location permission or a location fix. Neither call answers
 * directly; both post EventBus events carrying the page's callbackId so the reply can be matched
 * to the request.
 */
package com.fenrilix.yinjiangjihuai.jsinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.bean.LocationBean;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.LocationResponseMessageEvent;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.RequestPermissionMessageEvent;
import com.fenrilix.yinjiangjihuai.core.model.PermissionType;
import com.fenrilix.yinjiangjihuai.jsinterface.response.JsLocationResponse;
import com.fenrilix.yinjiangjihuai.utils.LocationUtils;

import org.greenrobot.eventbus.EventBus;

public class JsLocation {
    private MainActivity activity;
    private AgentWeb agentWeb;

    public JsLocation(MainActivity activity, AgentWeb agentWeb){
        this.activity=activity;
        this.agentWeb=agentWeb;
    }

    @JavascriptInterface
    public void requestLocationPermission(String callbackId) {
        // Permission handling is left entirely to whoever subscribes to the event, which is tagged
        // PermissionType.Location.
        EventBus.getDefault().post(new RequestPermissionMessageEvent(PermissionType.Location,callbackId));
    }

    @JavascriptInterface
    public void locate(String callbackId) {
        Log.d("JsLocation",callbackId);
        // The location is read synchronously in WGS84 coordinates, and its bean travels with
        // callbackId inside a JsLocationResponse.
        LocationBean locationBean = LocationUtils.getLatestLocationWithDirection(LocationUtils.Coordinate.WGS84);
        EventBus.getDefault().post(new LocationResponseMessageEvent(new JsLocationResponse(callbackId,locationBean)));
    }
}
