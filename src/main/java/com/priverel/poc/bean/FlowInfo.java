/*
 * Mutable holder for one app's traffic record: package name, display name, icon, uid and the down
 * and up counters. Each field is filled through its own setter, with no constructor or checks, so
 * unset fields stay null or 0.
 */
package com.priverel.poc.bean;

import android.graphics.drawable.Drawable;

public class FlowInfo {
    private String packageName;
    private String appName;
    private Drawable icon;
    private int uid;
    /**
     * Held as a long rather than an int, giving the counter the full 64-bit range.
     */
    private long downKb;//下行流量
    private long upKb; //上行流量

    public String getAppName() {
        return appName;
    }

    public long getDownKb() {
        return downKb;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUid() {
        return uid;
    }

    public long getUpKb() {
        return upKb;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownKb(long downKb) {
        this.downKb = downKb;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpKb(long upKb) {
        this.upKb = upKb;
    }
}
