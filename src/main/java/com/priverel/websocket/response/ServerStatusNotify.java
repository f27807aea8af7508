/*
 * Holds a service name and its status.
 */
package com.priverel.websocket.response;

public class ServerStatusNotify {
    /**
     * The setter does not enforce these constants and accepts any int; an unset status reads 0,
     * equal to STATUS_OFF.
     */
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    private String cServiceName;
    private int nServiceStatus;

    public String getcServiceName() {
        return cServiceName;
    }

    public int getnServiceStatus() {
        return nServiceStatus;
    }

    public void setcServiceName(String cServiceName) {
        this.cServiceName = cServiceName;
    }

    public void setnServiceStatus(int nServiceStatus) {
        this.nServiceStatus = nServiceStatus;
    }
}
