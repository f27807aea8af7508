/*
 * Describes one user's account as a NotifyObjectListener: name, scsIP string, user id, system
 * number, sipNumber, privilege, three location settings, fleet id, method and group authority. An
 * instance can be built empty and filled through setters, or built fully in one call. Either way
 * the values stay mutable and unchecked.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

public class UserInfoCallBackBean implements NotifyObjectListener {
    private String userName;
    private String scsIP;
    private int userID;
    private int systemNum;
    private int sipNumber;
    private int privilege;
    /**
     * Spelled loctype with a lowercase t, so its accessors are getLoctype and setLoctype, unlike
     * those of locMode and locCircle.
     */
    private int loctype;
    private int locMode;
    private int locCircle;
    private int fleetId;
    private int method;
    private int grpAuthority;

    /**
     * Leaves userName and scsIP null and every int 0, so callers using this form must set each
     * field they later read.
     */
    public UserInfoCallBackBean() {
    }

    /**
     * Takes twelve parameters in field declaration order. The ten ints sit side by side, so
     * passing, say, locMode and loctype in swapped positions compiles and quietly stores each
     * value in the other's field.
     */
    public UserInfoCallBackBean(String userName, String scsIP, int userID, int systemNum, int sipNumber, int privilege, int loctype, int locMode, int locCircle, int fleetId, int method, int grpAuthority) {
        this.userName = userName;
        this.scsIP = scsIP;
        this.userID = userID;
        this.systemNum = systemNum;
        this.sipNumber = sipNumber;
        this.privilege = privilege;
        this.loctype = loctype;
        this.locMode = locMode;
        this.locCircle = locCircle;
        this.fleetId = fleetId;
        this.method = method;
        this.grpAuthority = grpAuthority;
    }

    public int getFleetId() {
        return fleetId;
    }

    public int getGrpAuthority() {
        return grpAuthority;
    }

    public int getLocCircle() {
        return locCircle;
    }

    public int getLocMode() {
        return locMode;
    }

    public int getLoctype() {
        return loctype;
    }

    public int getMethod() {
        return method;
    }

    public int getPrivilege() {
        return privilege;
    }

    public String getScsIP() {
        return scsIP;
    }

    public int getSipNumber() {
        return sipNumber;
    }

    public int getSystemNum() {
        return systemNum;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setFleetId(int fleetId) {
        this.fleetId = fleetId;
    }

    public void setGrpAuthority(int grpAuthority) {
        this.grpAuthority = grpAuthority;
    }

    public void setLocCircle(int locCircle) {
        this.locCircle = locCircle;
    }

    public void setLocMode(int locMode) {
        this.locMode = locMode;
    }

    public void setLoctype(int loctype) {
        this.loctype = loctype;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public void setScsIP(String scsIP) {
        this.scsIP = scsIP;
    }

    public void setSipNumber(int sipNumber) {
        this.sipNumber = sipNumber;
    }

    public void setSystemNum(int systemNum) {
        this.systemNum = systemNum;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
