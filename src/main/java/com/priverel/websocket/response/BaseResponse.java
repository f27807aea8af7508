/*
 * Generic envelope that pairs a message id and text with a payload whose type T is fixed by the
 * code that creates or fills it. All three fields are set only through setters. Until then id is 0
 * and msg and data are null.
 */
package com.priverel.websocket.response;

/**
 * Envelope of a message from the intercom server. WebSocketManager builds one itself to report
 * a closed socket as a failed login.
 */
public class BaseResponse<T> {

    private int id;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
