/*
 * Wraps one int code from the connection callback; it is set in the constructor and never changes.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

/**
 * Connection state reported by the native library.
 */
public class TcpConnectCallBackBean implements NotifyObjectListener {

    private int errorId;

    public TcpConnectCallBackBean(int errorId) {
        this.errorId = errorId;
    }

    public int getErrorId() {
        return errorId;
    }
}
