/*
 * Holds one entry of the action list that NotifyMessageVO carries: its own id, the id of its
 * message, a Short type code, and name, icon, uri and params strings, all optional. It is a
 * serializable bean with plain getters and setters, and only toString has logic, leaving out every
 * field that is null.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.notify;

import java.io.Serializable;

public class MessageActionVO implements Serializable {
    
    private static final long serialVersionUID = -6317784663587856995L;

    private String messageActionId;
    
    /**
     * Set independently of any NotifyMessageVO list the action is placed in; these setters do not
     * check or fill it.
     */
    private String notifyMessageId;
    
    private Short actionTypeCode;
    
    private String name;
    
    private String icon;
    
    private String uri;
    
    private String params;
    
    @Override
    public String toString() {
        // Only non-null fields are written, in declaration order, each followed by ", " except
        // params. Example: messageActionId=a1 and name=Open set, the rest null, gives
        // MessageActionVO [messageActionId=a1, name=Open, ]; with nothing set the result is
        // MessageActionVO [].
        StringBuilder builder = new StringBuilder();
        builder.append("MessageActionVO [");
        if (messageActionId != null) {
            builder.append("messageActionId=").append(messageActionId).append(", ");
        }
        if (notifyMessageId != null) {
            builder.append("notifyMessageId=").append(notifyMessageId).append(", ");
        }
        if (actionTypeCode != null) {
            builder.append("actionTypeCode=").append(actionTypeCode).append(", ");
        }
        if (name != null) {
            builder.append("name=").append(name).append(", ");
        }
        if (icon != null) {
            builder.append("icon=").append(icon).append(", ");
        }
        if (uri != null) {
            builder.append("uri=").append(uri).append(", ");
        }
        if (params != null) {
            // No separator is appended because params is the last field written; a field added
            // after it would need one.
            builder.append("params=").append(params);
        }
        builder.append("]");
        return builder.toString();
    }
    public Short getActionTypeCode() {
        return actionTypeCode;
    }
    public String getIcon() {
        return icon;
    }
    public String getMessageActionId() {
        return messageActionId;
    }
    public String getName() {
        return name;
    }
    public String getNotifyMessageId() {
        return notifyMessageId;
    }
    public String getParams() {
        return params;
    }
    public String getUri() {
        return uri;
    }
    public void setActionTypeCode(Short actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setMessageActionId(String messageActionId) {
        this.messageActionId = messageActionId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNotifyMessageId(String notifyMessageId) {
        this.notifyMessageId = notifyMessageId;
    }
    public void setParams(String params) {
        this.params = params;
    }
    public void setUri(String uri) {
        this.uri = uri;
    }
    
}
