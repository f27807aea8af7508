/*
 * Carries the title, content and extra text of a push message. A receiver fills it through the
 * setters and passes it on as JSON. extra has a setter but no getter, so it is read only through
 * serialisation or toString.
 */
package com.fenrilix.yinjiangjihuai.bean;

/**
 * 推送消息。JPushReceiver fills it from a custom message and passes it on as JSON, so the field
 * names are the JSON keys.
 */
public class NotifyMessageBean {
    //消息标题
    private String title;
    //消息内容
    private String content;
    //附加信息，原样传递
    private String extra;

    @Override
    public String toString() {
        return "NotifyMessageBean(" +
                "title=" + getTitle() +
                ", content=" + getContent() +
                ", extra=" + extra +
                ")";
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
