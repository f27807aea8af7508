/*
 * Generic wrapper whose type parameter fixes the class of data, so one envelope class serves every
 * request type. All fields start unset and are filled through setters before the envelope is sent.
 */
package com.priverel.websocket.request;

/**
 * Envelope of every message sent to the intercom server: the message id, its registered name,
 * the sender's number and token, and the request itself under data.
 */
public class BaseRequest<T> {

    /**
     * The message id, for example 1 for LoginReq or 999 for SendHeartBeatReq.
     */
    private int id;
    private String msg;
    private String uid;
    private String token;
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

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
