/*
 * Holds one notify message in summary form: id, a Short class code, title, content, two Short
 * status fields, the creating organization's name and a creation time. It repeats the fields of
 * NotifyMessageVO except the action list, and the two share no supertype, so a field added to one
 * does not appear in the other. It is a serializable bean whose only logic is toString, which
 * leaves out null fields.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.notify;

import java.io.Serializable;
import java.util.Date;

public class NotifyMessageListVO implements Serializable {
    
    private static final long serialVersionUID = -7259335835922450778L;

    private String notifyMessageId;
    
    private Short messageClassCode;
    
    private String title;
    
    private String content;
    
    /**
     * readed and marked are Short codes rather than booleans; nothing in this class limits their
     * values, so any Short or null is accepted.
     */
    private Short readed;
    
    private Short marked;
    
    private String creatorOrgName;
    
    /**
     * Stored by reference: the setter keeps the caller's Date and the getter returns the same
     * object, so changing that Date afterwards changes this object too.
     */
    private Date createTime;
    
    @Override
    public String toString() {
        // Writes only non-null fields in declaration order; createTime comes last with no
        // separator. Example: title=Hi and readed=0 with the rest null give NotifyMessageListVO
        // [title=Hi, readed=0, ].
        StringBuilder builder = new StringBuilder();
        builder.append("NotifyMessageListVO [");
        if (notifyMessageId != null) {
            builder.append("notifyMessageId=").append(notifyMessageId).append(", ");
        }
        if (messageClassCode != null) {
            builder.append("messageClassCode=").append(messageClassCode).append(", ");
        }
        if (title != null) {
            builder.append("title=").append(title).append(", ");
        }
        if (content != null) {
            builder.append("content=").append(content).append(", ");
        }
        if (readed != null) {
            builder.append("readed=").append(readed).append(", ");
        }
        if (marked != null) {
            builder.append("marked=").append(marked).append(", ");
        }
        if (creatorOrgName != null) {
            builder.append("creatorOrgName=").append(creatorOrgName).append(", ");
        }
        if (createTime != null) {
            builder.append("createTime=").append(createTime);
        }
        builder.append("]");
        return builder.toString();
    }
    public String getContent() {
        return content;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public String getCreatorOrgName() {
        return creatorOrgName;
    }
    public Short getMarked() {
        return marked;
    }
    public Short getMessageClassCode() {
        return messageClassCode;
    }
    public String getNotifyMessageId() {
        return notifyMessageId;
    }
    public Short getReaded() {
        return readed;
    }
    public String getTitle() {
        return title;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setCreatorOrgName(String creatorOrgName) {
        this.creatorOrgName = creatorOrgName;
    }
    public void setMarked(Short marked) {
        this.marked = marked;
    }
    public void setMessageClassCode(Short messageClassCode) {
        this.messageClassCode = messageClassCode;
    }
    public void setNotifyMessageId(String notifyMessageId) {
        this.notifyMessageId = notifyMessageId;
    }
    public void setReaded(Short readed) {
        this.readed = readed;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
