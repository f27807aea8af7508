/*
 * Holds one notify message in full: the same id, class code, title, content, status codes,
 * organization name and creation time as NotifyMessageListVO, plus the list of MessageActionVO
 * entries attached to it. It is a serializable bean whose only logic is toString, which leaves out
 * null fields and prints the nested actions through their own toString. Serializing it also
 * serializes each action, which works as long as the list object set here is itself serializable,
 * as ArrayList is.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.notify;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class NotifyMessageVO implements Serializable {
    
    private static final long serialVersionUID = -8275624236693860047L;

    private String notifyMessageId;
    
    private Short messageClassCode;
    
    private String title;
    
    private String content;
    
    private Short readed;
    
    private Short marked;
    
    private String creatorOrgName;
    
    private Date createTime;
    
    /**
     * Stored by reference: setMessageActions keeps the caller's list and getMessageActions returns
     * that same list, so adding or removing entries through either changes this object. Null and
     * an empty list differ: toString omits the first and, for the standard list types, prints
     * messageActions=[] for the second.
     */
    private List<MessageActionVO> messageActions;
    
    @Override
    public String toString() {
        // Unlike NotifyMessageListVO, createTime here is followed by ", " because messageActions
        // comes after it. Example: notifyMessageId=m1 and a one-entry list give NotifyMessageVO
        // [notifyMessageId=m1, messageActions=[MessageActionVO [...]]].
        StringBuilder builder = new StringBuilder();
        builder.append("NotifyMessageVO [");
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
            builder.append("createTime=").append(createTime).append(", ");
        }
        if (messageActions != null) {
            builder.append("messageActions=").append(messageActions);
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
    public List<MessageActionVO> getMessageActions() {
        return messageActions;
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
    public void setMessageActions(List<MessageActionVO> messageActions) {
        this.messageActions = messageActions;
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
