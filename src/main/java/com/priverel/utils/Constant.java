/*
 * Single calls on the synchronized list are atomic, but iterating over it needs a synchronized
 * block on the list itself.
 */
package com.priverel.utils;

import com.priverel.poc.bean.GpsNotifyBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Constant {
    /**
     * Locations queued by PocCfgManager.gpsNotify with report type 1. AlarmBroadcast sends them,
     * oldest first, after each successful heartbeat.
     */
    public static List<GpsNotifyBean> mLocationlist = Collections.synchronizedList(new ArrayList<GpsNotifyBean>());
}
