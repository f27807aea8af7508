/*
 * Carries the login fields, all given at once to the constructor in declaration order, with a
 * getter and a setter for each. Apart from nTerminalType, every field is a string, so the number
 * and the device identifiers travel as text.
 */
package com.priverel.websocket.request;

/**
 * Login, id 1, sent by WebSocketManager as soon as the socket opens. cPassword is the salted
 * double MD5 made by PocCfgManager, never the plain password.
 */
public class LoginReq {

    private String cUserNumber;
    private String cImei;
    private String cPassword;
    private String cIccid;
    private String cManufacturer;
    private String cModel;
    private int nTerminalType;

    /**
     * Six of the seven arguments are strings, in the order cUserNumber, cImei, cPassword, cIccid,
     * cManufacturer, cModel; swapping two of them still compiles, so callers must follow this
     * order.
     */
    public LoginReq(String cUserNumber, String cImei, String cPassword, String cIccid, String cManufacturer, String cModel, int nTerminalType) {
        this.cUserNumber = cUserNumber;
        this.cImei = cImei;
        this.cPassword = cPassword;
        this.cIccid = cIccid;
        this.cManufacturer = cManufacturer;
        this.cModel = cModel;
        this.nTerminalType = nTerminalType;
    }

    public String getcIccid() {
        return cIccid;
    }

    public String getcImei() {
        return cImei;
    }

    public String getcManufacturer() {
        return cManufacturer;
    }

    public String getcModel() {
        return cModel;
    }

    public String getcPassword() {
        return cPassword;
    }

    public String getcUserNumber() {
        return cUserNumber;
    }

    public int getnTerminalType() {
        return nTerminalType;
    }

    public void setcIccid(String cIccid) {
        this.cIccid = cIccid;
    }

    public void setcImei(String cImei) {
        this.cImei = cImei;
    }

    public void setcManufacturer(String cManufacturer) {
        this.cManufacturer = cManufacturer;
    }

    public void setcModel(String cModel) {
        this.cModel = cModel;
    }

    /**
     * Stores the value as given; this class applies no hashing of its own.
     */
    public void setcPassword(String cPassword) {
        this.cPassword = cPassword;
    }

    public void setcUserNumber(String cUserNumber) {
        this.cUserNumber = cUserNumber;
    }

    public void setnTerminalType(int nTerminalType) {
        this.nTerminalType = nTerminalType;
    }
}
