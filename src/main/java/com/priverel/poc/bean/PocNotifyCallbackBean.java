/*
 * Notice id and type pair that satisfies NotifyObjectListener. Both fields are public and default
 * to 0, so the setters are optional.
 */
package com.priverel.poc.bean;

import com.priverel.poc.listener.NotifyObjectListener;

public class PocNotifyCallbackBean implements NotifyObjectListener {
    public int noticeId;
    public int type;

    public int getNoticeId() {
        return noticeId;
    }

    public int getType() {
        return type;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
